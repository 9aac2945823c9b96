package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Text labels and icons, each wrapped with its own fixed group key.
 */
public abstract class HeaderLabels {
    public static final ComposableLambdaImpl primaryLabel;

    public static final ComposableLambdaImpl secondaryLabel;

    public static final ComposableLambdaImpl leadingIcon;

    public static final ComposableLambdaImpl trailingIcon;

    static {
        primaryLabel = new ComposableLambdaImpl(1402024357, false, ButtonLabelLambda.LABEL_127);
        secondaryLabel = new ComposableLambdaImpl(33563747, false, ButtonLabelLambda.LABEL_125_THIRD);
        // Icons come from IconLambdas rather than ButtonLabelLambda.
        leadingIcon = new ComposableLambdaImpl(-736637601, false, IconLambdas.iconLeading);
        trailingIcon = new ComposableLambdaImpl(-1420867906, false, IconLambdas.iconTrailing);
    }
}
