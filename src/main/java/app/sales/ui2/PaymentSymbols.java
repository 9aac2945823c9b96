package app.sales.ui2;

/**
 * Payment method symbols as keyed composable lambdas; keep each key distinct from the others.
 */
public abstract class PaymentSymbols {
    public static final c0.d_2 cashSymbol = new c0.d_2(1083125371, IconScreenLambda.slot14, false);
    public static final c0.d_2 cardSymbol = new c0.d_2(-548311223, ComposableSlots.textButtonSlot10, false);
    public static final c0.d_2 transferSymbol = new c0.d_2(585757312, ComposableSlots.textButtonSlot11, false);
    public static final c0.d_2 walletSymbol = new c0.d_2(-924987828, IconScreenLambda.slot15, false);
    public static final c0.d_2 voucherSymbol = new c0.d_2(-31891287, IconScreenLambda.slot16, false);
}
