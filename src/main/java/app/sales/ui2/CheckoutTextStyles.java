/*
 * Holds fifteen shared ComposableLambdaImpl instances, each created once when the class loads,
 * with its own fixed key, tracking off, and a slot lambda from IconScreenLambda or
 * ComposableSlots. Each field holds a composable lambda wrapper rather than a style value. What it
 * draws is decided only by the slot lambda it wraps. The fields are static and final, so every
 * caller shares the same instances.
 */
package app.sales.ui2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CheckoutTextStyles {
    /**
     * The first argument is the group key. Every field here uses a different one, so copying a key
     * to another field would give two lambdas the same identity.
     */
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(-1367299298, false, ComposableSlots.contentSlot4);
    public static final ComposableLambdaImpl titleStyle = new ComposableLambdaImpl(575576320, false, IconScreenLambda.slot7);
    public static final ComposableLambdaImpl subtitleStyle = new ComposableLambdaImpl(-1539304073, false, IconScreenLambda.slot8);
    public static final ComposableLambdaImpl bodyStyle = new ComposableLambdaImpl(43047992, false, IconScreenLambda.slot9);
    public static final ComposableLambdaImpl captionStyle = new ComposableLambdaImpl(-1969340315, false, ComposableSlots.leadingButtonSlot9);
    public static final ComposableLambdaImpl buttonStyle = new ComposableLambdaImpl(-1367706651, false, IconScreenLambda.slot10);
    public static final ComposableLambdaImpl errorStyle = new ComposableLambdaImpl(2040626396, false, IconScreenLambda.slot11);
    public static final ComposableLambdaImpl hintStyle = new ComposableLambdaImpl(-176895139, false, IconScreenLambda.slot12);
    public static final ComposableLambdaImpl totalStyle = new ComposableLambdaImpl(1900550622, false, IconScreenLambda.slot13);
    public static final ComposableLambdaImpl priceStyle = new ComposableLambdaImpl(-316970913, false, IconScreenLambda.slot5);
    public static final ComposableLambdaImpl dateStyle = new ComposableLambdaImpl(-1199441610, false, ComposableSlots.toolbarSlot5);
    public static final ComposableLambdaImpl nameStyle = new ComposableLambdaImpl(592964937, false, ComposableSlots.buttonSlot6);
    public static final ComposableLambdaImpl codeStyle = new ComposableLambdaImpl(-1879510656, false, ComposableSlots.buttonSlot7);
    public static final ComposableLambdaImpl statusStyle = new ComposableLambdaImpl(1788541551, false, IconScreenLambda.slot6);
    public static final ComposableLambdaImpl noteStyle = new ComposableLambdaImpl(166145114, false, ComposableSlots.topAppBarSlot8);
}
