package app.sales.ui2;

import app.compose.ComposableBlock;

/**
 * Composable blocks for the first three icon slots, held as singletons for stable identity.
 */
public abstract class IconLambdas {
    public static final ComposableBlock lambdaFirst = new ComposableBlock(1876324242, IconScreenLambda.slot0, false);

    public static final ComposableBlock lambdaSecond = new ComposableBlock(854299924, IconScreenLambda.slot1, false);

    public static final ComposableBlock lambdaThird = new ComposableBlock(-1277515097, IconScreenLambda.slot2, false);
}
