/*
 * Draws a content panel through HostComposeView, handing it the panel's action and spacing and a
 * content lambda built from the panel.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.RecomposeScopeImpl;

import app.compose.lambda.ComposableLambdaKt;
import app.sales.ui.ScreenLambda;
import app.screens.ComposeLambda;
import app.slots.ContentSlot;
import app.spacing.Spacing;
import app.ui.ScreensKt;

import kotlin.jvm.functions.Function0;

public final class TabPanelContent {
    public static final TabPanelContent INSTANCE = new TabPanelContent();

    public final void Draw(ContentSlot panel, Composer composer, int flags) {
        ComposerImpl c3 = (ComposerImpl) composer;
        c3.startRestartGroup(1565826668);
        // The changed bits are 4 if the panel differs from the last composition and 2 otherwise,
        // combined with the caller's flags. They decide whether the body can be skipped.
        int dirty = (c3.changed(panel) ? 4 : 2) | flags;
        if (c3.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScreensKt.HostComposeView((Function0) panel.onAction, (Spacing) panel.spacing,
                    ComposableLambdaKt.composableLambda(1163527043, new ScreenLambda(panel, 3), c3), c3, 384, 0);
        } else {
            c3.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = c3.endRestartGroup();
        // When a restart scope exists, it re-runs Draw with the same panel and flags on
        // recomposition.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambda(this, flags, 6, panel);
        }
    }
}
