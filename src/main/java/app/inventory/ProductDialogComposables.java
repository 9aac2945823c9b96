package app.inventory;

import composition.ComposableLambda;

/**
 * Lambda holders for the product dialog; each key must stay unique and stable so recomposition
 * finds the same group.
 */
public abstract class ProductDialogComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(345845387, ScreenContent.FirstTextButton, false);
    public static final ComposableLambda ITEM_2 = new ComposableLambda(2103472525, ScreenContent.SecondTextButton, false);
    public static final ComposableLambda ITEM_3 = new ComposableLambda(-1209735327, AccountActionComposable.VARIANT_0, false);
    public static final ComposableLambda ITEM_4 = new ComposableLambda(-16992141, ScreenContent.FirstOutlinedButton, false);
}
