/*
 * Holds a single composable lambda wrapping the button content, created once at class load and
 * shared by every caller.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl DefaultCardStyle =
            new ComposableLambdaImpl(1682730299, false, ButtonContentKt.getButtonContent());
}
