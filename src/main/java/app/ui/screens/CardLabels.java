package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardLabels {
    public static final ComposableLambdaImpl label;

    static {
        // Keys must not clash with other wrappers.
        label = new ComposableLambdaImpl(904938007, false, ButtonLabelLambda.LABEL_125_SECOND);
    }
}
