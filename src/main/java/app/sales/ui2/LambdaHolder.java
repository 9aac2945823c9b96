/*
 * One shared ComposableLambdaImpl wrapping IconScreenLambda slot 3, created at class load.
 */
package app.sales.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaHolder {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-676684875, false, IconScreenLambda.slot3);
}
