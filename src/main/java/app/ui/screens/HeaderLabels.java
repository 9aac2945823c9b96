package app.ui.screens;

import c0.d_2;

/**
 * Text labels and icons, each wrapped with its own fixed group key.
 */
public abstract class HeaderLabels {
    public static final d_2 primaryLabel;

    public static final d_2 secondaryLabel;

    public static final d_2 leadingIcon;

    public static final d_2 trailingIcon;

    static {
        primaryLabel = new d_2(1402024357, ButtonLabelLambda.textButtonLabel3, false);
        secondaryLabel = new d_2(33563747, ButtonLabelLambda.textButtonLabel4, false);
        // Icons come from IconLambdas rather than ButtonLabelLambda.
        leadingIcon = new d_2(-736637601, IconLambdas.iconLeading, false);
        trailingIcon = new d_2(-1420867906, IconLambdas.iconTrailing, false);
    }
}
