/*
 * Exposes three shared composable lambdas for a toolbar. Two wrap SlotContent instances, and the
 * title lambda wraps ActionContent kind 0, which draws the folder icon.
 */
package ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarComposables {
    public static final ComposableLambda toolbarIconLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda toolbarMenuLambda;

    static {
        SlotContent slotContent = SlotContent.toolbarIconContent;
        toolbarIconLambda = new ComposableLambdaImpl(-934425938, false, slotContent);
        ActionContent actionContent = ActionContent.titleContent;
        titleLambda = new ComposableLambdaImpl(644824254, false, actionContent);
        SlotContent slotContent2 = SlotContent.toolbarMenuContent;
        toolbarMenuLambda = new ComposableLambdaImpl(36332709, false, slotContent2);
    }
}
