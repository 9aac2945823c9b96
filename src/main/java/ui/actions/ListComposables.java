package ui.actions;

import composable.ComposableLambda;

/**
 * Holds the list-level lambdas for delete content and list items.
 */
public abstract class ListComposables {
    public static final ComposableLambda deleteLambda;
    public static final ComposableLambda listItemLambda;

    static {
        ActionContent actionContent = ActionContent.deleteContent;
        deleteLambda = new ComposableLambda(908932486, actionContent, false);
        SlotContent slotContent = SlotContent.listItemContent;
        listItemLambda = new ComposableLambda(686605361, slotContent, false);
    }
}
