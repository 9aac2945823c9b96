/*
 * Three shared ComposableLambdaImpl wrappers, built once at class load, each around
 * IconScreenLambda slot 0, 1 or 2 with its own fixed key and tracking off.
 */
package app.sales.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconLambdas {
    public static final ComposableLambdaImpl lambdaFirst = new ComposableLambdaImpl(1876324242, false, IconScreenLambda.slot0);

    public static final ComposableLambdaImpl lambdaSecond = new ComposableLambdaImpl(854299924, false, IconScreenLambda.slot1);

    public static final ComposableLambdaImpl lambdaThird = new ComposableLambdaImpl(-1277515097, false, IconScreenLambda.slot2);
}
