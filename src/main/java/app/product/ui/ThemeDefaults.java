package app.product.ui;

import app.compose.lambda.ComposableLambdaImpl;

/**
 * Holder for the shared default card style lambda.
 */
public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl DefaultCardStyle =
            new ComposableLambdaImpl(1682730299, ButtonContent.INSTANCE, false);
}
