package app.sales.ui2;

/**
 * Shared composable lambdas; each integer is a fixed key paired with its content, so changing one
 * key changes that lambda's identity.
 */
public abstract class ThemeIcons {
    public static final c0.d_2 headerIcon = new c0.d_2(-2063442945, IconScreenLambda.slot4, false);
    public static final c0.d_2 cartIcon = new c0.d_2(125418436, ComposableSlots.buttonSlot2, false);
    public static final c0.d_2 checkIcon = new c0.d_2(-2110879365, ComposableSlots.buttonSlot3, false);
}
