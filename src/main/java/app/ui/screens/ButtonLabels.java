package app.ui.screens;

import c0.d_2;

/**
 * Holds reusable composable-content wrappers, built once at class load.
 */
public abstract class ButtonLabels {
    public static final d_2 primaryLabel;

    public static final d_2 secondaryLabel;

    static {
        // The integer is the group key; each wrapper needs a distinct key.
        primaryLabel = new d_2(-29870873, ButtonLabelLambda.textButtonLabel0, false);
        secondaryLabel = new d_2(-902281435, ButtonLabelLambda.textButtonLabel1, false);
    }
}
