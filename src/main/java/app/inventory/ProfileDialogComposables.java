/*
 * Holds four composable lambdas built once as statics with fixed keys. ITEM_3 wraps
 * AccountActionComposable variant 1, which draws a resource label next to ScreenContent text
 * buttons and an outlined button.
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfileDialogComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(-1614984639, false, ScreenContent.ThirdTextButton);
    public static final ComposableLambda ITEM_2 = new ComposableLambdaImpl(1863935427, false, ScreenContent.FourthTextButton);
    public static final ComposableLambda ITEM_3 = new ComposableLambdaImpl(774455447, false, AccountActionComposable.VARIANT_1);
    public static final ComposableLambda ITEM_4 = new ComposableLambdaImpl(-1463407063, false, ScreenContent.SecondOutlinedButton);
}
