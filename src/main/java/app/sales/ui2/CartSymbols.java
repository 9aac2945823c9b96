/*
 * Holds four shared ComposableLambdaImpl instances. Each is built once when the class loads, with
 * a fixed key, tracking turned off, and a slot lambda from IconScreenLambda or ComposableSlots.
 * Callers therefore reuse the same objects on every call.
 */
package app.sales.ui2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CartSymbols {
    public static final ComposableLambdaImpl addSymbol = new ComposableLambdaImpl(-775549305, false, IconScreenLambda.slot17);
    public static final ComposableLambdaImpl removeSymbol = new ComposableLambdaImpl(1772400200, false, IconScreenLambda.slot18);
    public static final ComposableLambdaImpl clearSymbol = new ComposableLambdaImpl(-1081886974, false, IconScreenLambda.slot19);
    public static final ComposableLambdaImpl searchSymbol = new ComposableLambdaImpl(-1513728539, false, ComposableSlots.itemSlot12);
}
