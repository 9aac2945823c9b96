package ui.actions;

import composable.ComposableLambda;

/**
 * Holds the toolbar slot lambdas, each created once, with a fixed key and a shared content
 * instance.
 */
public abstract class ToolbarComposables {
    public static final ComposableLambda toolbarIconLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda toolbarMenuLambda;

    static {
        SlotContent slotContent = SlotContent.toolbarIconContent;
        // Each integer is a distinct key for its lambda. Reusing one key for two lambdas would
        // make them indistinguishable.
        toolbarIconLambda = new ComposableLambda(-934425938, slotContent, false);
        ActionContent actionContent = ActionContent.titleContent;
        titleLambda = new ComposableLambda(644824254, actionContent, false);
        SlotContent slotContent2 = SlotContent.toolbarMenuContent;
        toolbarMenuLambda = new ComposableLambda(36332709, slotContent2, false);
    }
}
