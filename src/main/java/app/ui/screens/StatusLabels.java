/*
 * Holds three ComposableLambdaImpl constants, built once when the class is initialized.
 * ScreenSwitchLambda uses elevatedLabel in variant 3 and textLabel in variant 4, while emptyIcon
 * wraps IconLambdas.iconEmpty.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StatusLabels {
    public static final ComposableLambdaImpl elevatedLabel;

    public static final ComposableLambdaImpl textLabel;

    public static final ComposableLambdaImpl emptyIcon;

    static {
        elevatedLabel = new ComposableLambdaImpl(-291510375, false, ButtonLabelLambda.ELEVATED_LABEL_129);
        textLabel = new ComposableLambdaImpl(-698257932, false, ButtonLabelLambda.LABEL_126);
        emptyIcon = new ComposableLambdaImpl(238775055, false, IconLambdas.iconEmpty);
    }
}
