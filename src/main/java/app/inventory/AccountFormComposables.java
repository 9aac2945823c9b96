/*
 * Holds five composable lambdas, each built once as a static and keyed by a fixed integer for the
 * composer. ITEM_4 and ITEM_5 reuse AccountActionComposable variants 2 and 3, which draw the
 * literal labels "Vinculado" and "Manual".
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AccountFormComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(2074085752, false, ScreenContent.FifthTextButton);
    public static final ComposableLambda ITEM_2 = new ComposableLambdaImpl(150835322, false, ScreenContent.SixthTextButton);
    public static final ComposableLambda ITEM_3 = new ComposableLambdaImpl(-1798657334, false, ScreenContent.ThirdOutlinedButton);
    public static final ComposableLambda ITEM_4 = new ComposableLambdaImpl(-1789789317, false, AccountActionComposable.VARIANT_2);
    public static final ComposableLambda ITEM_5 = new ComposableLambdaImpl(1798964018, false, AccountActionComposable.VARIANT_3);
}
