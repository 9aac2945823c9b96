package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Labels and icons for alerts, each under its own group key.
 */
public abstract class AlertLabels {

    public static final ComposableLambdaImpl primaryLabel;

    public static final ComposableLambdaImpl secondaryLabel;

    public static final ComposableLambdaImpl alertIcon;

    public static final ComposableLambdaImpl alertActionIcon;

    static {
        primaryLabel = new ComposableLambdaImpl(1952259612, false, ButtonLabelLambda.LABEL_139);
        secondaryLabel = new ComposableLambdaImpl(1704291418, false, ButtonLabelLambda.LABEL_125_FOURTH);
        // The icon wrappers reuse the same false third argument as the labels.
        alertIcon = new ComposableLambdaImpl(767546229, false, IconLambdas.iconAlert);
        alertActionIcon = new ComposableLambdaImpl(-1503921516, false, IconLambdas.iconAlertAction);
    }
}
