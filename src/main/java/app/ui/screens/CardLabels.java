package app.ui.screens;

import c0.d_2;

public abstract class CardLabels {
    public static final d_2 label;

    static {
        // Keys must not clash with other wrappers.
        label = new d_2(904938007, ButtonLabelLambda.textButtonLabel2, false);
    }
}
