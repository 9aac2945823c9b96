package ui.actions;

import composable.ComposableLambda;

public abstract class DialogComposables {
    /**
     * Each lambda wraps a single shared content instance, so every reader gets the same object.
     */
    public static final ComposableLambda backgroundLambda = new ComposableLambda(-952403024, BackgroundContent.INSTANCE, false);
    public static final ComposableLambda dialogConfirmLambda;
    public static final ComposableLambda dialogCancelLambda;
    public static final ComposableLambda dialogExtraLambda;

    static {
        SlotContent slotContent = SlotContent.dialogConfirmContent;
        // The confirm, cancel and extra slots each get their own key, so they are kept separate
        // even though they share the SlotContent type.
        dialogConfirmLambda = new ComposableLambda(1627008124, slotContent, false);
        SlotContent slotContent2 = SlotContent.dialogCancelContent;
        dialogCancelLambda = new ComposableLambda(1697679077, slotContent2, false);
        SlotContent slotContent3 = SlotContent.dialogExtraContent;
        dialogExtraLambda = new ComposableLambda(1225681668, slotContent3, false);
    }
}
