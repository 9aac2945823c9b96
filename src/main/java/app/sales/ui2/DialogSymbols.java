/*
 * Holds two shared ComposableLambdaImpl instances, built once at class load from IconScreenLambda
 * slots 20 and 21, each with its own fixed key.
 */
package app.sales.ui2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogSymbols {
    public static final ComposableLambdaImpl confirmSymbol = new ComposableLambdaImpl(848285070, false, IconScreenLambda.slot20);
    public static final ComposableLambdaImpl cancelSymbol = new ComposableLambdaImpl(-1689055088, false, IconScreenLambda.slot21);
}
