package ui.actions;

import composable.ComposableLambda;

/**
 * Holds the sheet slot lambdas built from the shared ActionContent instances.
 */
public abstract class SheetComposables {
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda moveToFolderLambda;
    public static final ComposableLambda assignLabelsLambda;

    static {
        ActionContent actionContent = ActionContent.subtitleContent;
        // The keys must stay distinct, because each one identifies a different action's content.
        subtitleLambda = new ComposableLambda(263666087, actionContent, false);
        ActionContent actionContent2 = ActionContent.moveToFolderContent;
        moveToFolderLambda = new ComposableLambda(508391632, actionContent2, false);
        ActionContent actionContent3 = ActionContent.assignLabelsContent;
        assignLabelsLambda = new ComposableLambda(559435247, actionContent3, false);
    }
}
