package app.sales.ui2;

/**
 * Confirm and cancel content reused by the product picker dialog.
 */
public abstract class DialogSymbols {
    public static final c0.d_2 confirmSymbol = new c0.d_2(848285070, IconScreenLambda.slot20, false);
    public static final c0.d_2 cancelSymbol = new c0.d_2(-1689055088, IconScreenLambda.slot21, false);
}
