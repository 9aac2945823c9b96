package app.sales.ui2;

/**
 * Cart action symbols; every entry pairs a constant key with a content slot.
 */
public abstract class CartSymbols {
    public static final c0.d_2 addSymbol = new c0.d_2(-775549305, IconScreenLambda.slot17, false);
    public static final c0.d_2 removeSymbol = new c0.d_2(1772400200, IconScreenLambda.slot18, false);
    public static final c0.d_2 clearSymbol = new c0.d_2(-1081886974, IconScreenLambda.slot19, false);
    public static final c0.d_2 searchSymbol = new c0.d_2(-1513728539, ComposableSlots.itemSlot12, false);
}
