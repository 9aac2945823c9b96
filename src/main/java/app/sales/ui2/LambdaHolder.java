package app.sales.ui2;

import app.compose.ComposableBlock;

/**
 * Singleton block wrapping icon slot 3, with a fixed group key.
 */
public abstract class LambdaHolder {
    public static final ComposableBlock lambda = new ComposableBlock(-676684875, IconScreenLambda.slot3, false);
}
