package app.ui.screens;

import c0.d_2;

/**
 * Status labels; emptyIcon renders IconLambdas.iconEmpty.
 */
public abstract class StatusLabels {
    public static final d_2 elevatedLabel;

    public static final d_2 textLabel;

    public static final d_2 emptyIcon;

    static {
        // Each wrapper's fixed key must stay unique and unchanged.
        elevatedLabel = new d_2(-291510375, ButtonLabelLambda.elevatedButtonLabel, false);
        textLabel = new d_2(-698257932, ButtonLabelLambda.textButtonLabel6, false);
        emptyIcon = new d_2(238775055, IconLambdas.iconEmpty, false);
    }
}
