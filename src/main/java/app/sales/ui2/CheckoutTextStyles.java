package app.sales.ui2;

/**
 * Style slots built as composable lambdas with fixed keys; each key must stay unique within this
 * set.
 */
public abstract class CheckoutTextStyles {
    public static final c0.d_2 labelStyle = new c0.d_2(-1367299298, ComposableSlots.contentSlot4, false);
    public static final c0.d_2 titleStyle = new c0.d_2(575576320, IconScreenLambda.slot7, false);
    public static final c0.d_2 subtitleStyle = new c0.d_2(-1539304073, IconScreenLambda.slot8, false);
    public static final c0.d_2 bodyStyle = new c0.d_2(43047992, IconScreenLambda.slot9, false);
    public static final c0.d_2 captionStyle = new c0.d_2(-1969340315, ComposableSlots.leadingButtonSlot9, false);
    public static final c0.d_2 buttonStyle = new c0.d_2(-1367706651, IconScreenLambda.slot10, false);
    public static final c0.d_2 errorStyle = new c0.d_2(2040626396, IconScreenLambda.slot11, false);
    public static final c0.d_2 hintStyle = new c0.d_2(-176895139, IconScreenLambda.slot12, false);
    public static final c0.d_2 totalStyle = new c0.d_2(1900550622, IconScreenLambda.slot13, false);
    public static final c0.d_2 priceStyle = new c0.d_2(-316970913, IconScreenLambda.slot5, false);
    public static final c0.d_2 dateStyle = new c0.d_2(-1199441610, ComposableSlots.toolbarSlot5, false);
    public static final c0.d_2 nameStyle = new c0.d_2(592964937, ComposableSlots.buttonSlot6, false);
    public static final c0.d_2 codeStyle = new c0.d_2(-1879510656, ComposableSlots.buttonSlot7, false);
    public static final c0.d_2 statusStyle = new c0.d_2(1788541551, IconScreenLambda.slot6, false);
    public static final c0.d_2 noteStyle = new c0.d_2(166145114, ComposableSlots.topAppBarSlot8, false);
}
