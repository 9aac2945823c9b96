/*
 * Exposes the subtitle, move-to-folder and assign-labels bodies of ActionContent (kinds 1, 2 and
 * 3) as shared composable lambdas. Each has its own key, and tracking is turned off.
 */
package ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SheetComposables {
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda moveToFolderLambda;
    public static final ComposableLambda assignLabelsLambda;

    static {
        ActionContent actionContent = ActionContent.subtitleContent;
        subtitleLambda = new ComposableLambdaImpl(263666087, false, actionContent);
        ActionContent actionContent2 = ActionContent.moveToFolderContent;
        moveToFolderLambda = new ComposableLambdaImpl(508391632, false, actionContent2);
        ActionContent actionContent3 = ActionContent.assignLabelsContent;
        assignLabelsLambda = new ComposableLambdaImpl(559435247, false, actionContent3);
    }
}
