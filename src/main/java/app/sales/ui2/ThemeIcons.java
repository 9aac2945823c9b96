/*
 * Holds three shared ComposableLambdaImpl instances built once at class load: one from
 * IconScreenLambda.slot4 and two from ComposableSlots button slots, each with its own fixed key.
 */
package app.sales.ui2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeIcons {
    public static final ComposableLambdaImpl headerIcon = new ComposableLambdaImpl(-2063442945, false, IconScreenLambda.slot4);
    public static final ComposableLambdaImpl cartIcon = new ComposableLambdaImpl(125418436, false, ComposableSlots.buttonSlot2);
    public static final ComposableLambdaImpl checkIcon = new ComposableLambdaImpl(-2110879365, false, ComposableSlots.buttonSlot3);
}
