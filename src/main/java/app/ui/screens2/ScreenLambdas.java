/*
 * Holds two shared ComposableLambdaImpl wrappers, built once at class load, around the
 * EmptyScreenLambda and SecondScreenLambda singletons with fixed integer keys.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdas {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        firstComposable = new ComposableLambdaImpl(-1944820558, false, EmptyScreenLambda.INSTANCE);
        secondComposable = new ComposableLambdaImpl(-650149776, false, SecondScreenLambda.INSTANCE);
    }
}
