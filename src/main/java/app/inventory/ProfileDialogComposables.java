package app.inventory;

import composition.ComposableLambda;

/**
 * Lambda holders for the profile dialog; the keys are stable group identities and must not collide
 * with other holders.
 */
public abstract class ProfileDialogComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(-1614984639, ScreenContent.ThirdTextButton, false);
    public static final ComposableLambda ITEM_2 = new ComposableLambda(1863935427, ScreenContent.FourthTextButton, false);
    public static final ComposableLambda ITEM_3 = new ComposableLambda(774455447, AccountActionComposable.VARIANT_1, false);
    public static final ComposableLambda ITEM_4 = new ComposableLambda(-1463407063, ScreenContent.SecondOutlinedButton, false);
}
