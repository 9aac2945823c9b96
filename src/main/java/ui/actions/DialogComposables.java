/*
 * Holds four shared composable lambdas. Each is a ComposableLambdaImpl with its own key, tracking
 * turned off and a shared content object as its body.
 */
package ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables {
    /**
     * Java runs static initializers in textual order, so this field is set before the static block
     * below.
     */
    public static final ComposableLambda backgroundLambda = new ComposableLambdaImpl(-952403024, false, BackgroundContent.INSTANCE);
    public static final ComposableLambda dialogConfirmLambda;
    public static final ComposableLambda dialogCancelLambda;
    public static final ComposableLambda dialogExtraLambda;

    static {
        SlotContent slotContent = SlotContent.dialogConfirmContent;
        dialogConfirmLambda = new ComposableLambdaImpl(1627008124, false, slotContent);
        SlotContent slotContent2 = SlotContent.dialogCancelContent;
        dialogCancelLambda = new ComposableLambdaImpl(1697679077, false, slotContent2);
        SlotContent slotContent3 = SlotContent.dialogExtraContent;
        dialogExtraLambda = new ComposableLambdaImpl(1225681668, false, slotContent3);
    }
}
