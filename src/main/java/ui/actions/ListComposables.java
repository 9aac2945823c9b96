/*
 * Wraps the delete text body (ActionContent kind 4) and the list item slot content as keyed,
 * untracked composable lambdas shared by all callers.
 */
package ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListComposables {
    public static final ComposableLambda deleteLambda;
    public static final ComposableLambda listItemLambda;

    static {
        ActionContent actionContent = ActionContent.deleteContent;
        deleteLambda = new ComposableLambdaImpl(908932486, false, actionContent);
        SlotContent slotContent = SlotContent.listItemContent;
        listItemLambda = new ComposableLambdaImpl(686605361, false, slotContent);
    }
}
