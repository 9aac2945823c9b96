package app.inventory;

import composition.ComposableLambda;

/**
 * Lambda holders for dialog items, including the fallback outlined button; keys must remain stable
 * for group matching.
 */
public abstract class DialogComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(1863927140, ScreenContent.FifthItem, false);
    public static final ComposableLambda ITEM_2 = new ComposableLambda(-1782447386, ScreenContent.SixthItem, false);
    public static final ComposableLambda ITEM_3 = new ComposableLambda(-1376521798, AccountActionComposable.VARIANT_8, false);
    public static final ComposableLambda ITEM_4 = new ComposableLambda(-57110196, ScreenContent.FallbackOutlinedButton, false);
}
