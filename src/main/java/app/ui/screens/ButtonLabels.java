package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds reusable composable-content wrappers, built once at class load.
 */
public abstract class ButtonLabels {
    public static final ComposableLambdaImpl primaryLabel;

    public static final ComposableLambdaImpl secondaryLabel;

    static {
        // The integer is the group key; each wrapper needs a distinct key.
        primaryLabel = new ComposableLambdaImpl(-29870873, false, ButtonLabelLambda.LABEL_137);
        secondaryLabel = new ComposableLambdaImpl(-902281435, false, ButtonLabelLambda.LABEL_125);
    }
}
