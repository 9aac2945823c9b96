package app.inventory;

import composition.ComposableLambda;

/**
 * Lambda holders for the main screen; each stable key identifies one composition group and must
 * stay unique.
 */
public abstract class ScreenComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(751552471, ScreenContent.SeventhTextButton, false);
    public static final ComposableLambda ITEM_2 = new ComposableLambda(-1944265767, ScreenContent.EighthTextButton, false);
    public static final ComposableLambda ITEM_3 = new ComposableLambda(-63178146, AccountActionComposable.VARIANT_4, false);
    public static final ComposableLambda ITEM_4 = new ComposableLambda(-2130527787, ScreenContent.AnimatedVisibilityContent, false);
}
