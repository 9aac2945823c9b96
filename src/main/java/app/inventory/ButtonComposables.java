package app.inventory;

import composition.ComposableLambda;

/**
 * Lambda holders for buttons and list items, including variants 5, 6 and 7 of
 * AccountActionComposable; each key must stay unique and unchanged.
 */
public abstract class ButtonComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(-1582823536, AccountActionComposable.VARIANT_5, false);
    public static final ComposableLambda ITEM_2 = new ComposableLambda(-796472879, AccountActionComposable.VARIANT_6, false);
    public static final ComposableLambda ITEM_3 = new ComposableLambda(1925653387, AccountActionComposable.VARIANT_7, false);
    public static final ComposableLambda ITEM_4 = new ComposableLambda(-1234050514, ScreenContent.FirstItem, false);
    public static final ComposableLambda ITEM_5 = new ComposableLambda(-1319745129, ScreenContent.SecondItem, false);
    public static final ComposableLambda ITEM_6 = new ComposableLambda(-1886657162, ScreenContent.ThirdItem, false);
    public static final ComposableLambda ITEM_7 = new ComposableLambda(-347195475, ScreenContent.FourthItem, false);
}
