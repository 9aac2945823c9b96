package app.inventory;

import composition.ComposableLambda;

/**
 * Lambda holders for the account form, mixing screen buttons with the Vinculado and Manual labels;
 * keys must stay stable and unique across holders.
 */
public abstract class AccountFormComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(2074085752, ScreenContent.FifthTextButton, false);
    public static final ComposableLambda ITEM_2 = new ComposableLambda(150835322, ScreenContent.SixthTextButton, false);
    public static final ComposableLambda ITEM_3 = new ComposableLambda(-1798657334, ScreenContent.ThirdOutlinedButton, false);
    public static final ComposableLambda ITEM_4 = new ComposableLambda(-1789789317, AccountActionComposable.VARIANT_2, false);
    public static final ComposableLambda ITEM_5 = new ComposableLambda(1798964018, AccountActionComposable.VARIANT_3, false);
}
