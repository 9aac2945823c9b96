package app.ui.screens;

import c0.d_2;

/**
 * Labels and icons for alerts, each under its own group key.
 */
public abstract class AlertLabels {

    public static final d_2 primaryLabel;

    public static final d_2 secondaryLabel;

    public static final d_2 alertIcon;

    public static final d_2 alertActionIcon;

    static {
        primaryLabel = new d_2(1952259612, ButtonLabelLambda.textButtonLabel7, false);
        secondaryLabel = new d_2(1704291418, ButtonLabelLambda.textButtonLabel8, false);
        // The icon wrappers reuse the same false third argument as the labels.
        alertIcon = new d_2(767546229, IconLambdas.iconAlert, false);
        alertActionIcon = new d_2(-1503921516, IconLambdas.iconAlertAction, false);
    }
}
