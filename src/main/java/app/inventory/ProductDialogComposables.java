/*
 * Holds four composable lambdas built once as statics with fixed keys. ITEM_3 wraps
 * AccountActionComposable variant 0, which draws a resource label between two ScreenContent text
 * buttons and an outlined button.
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProductDialogComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(345845387, false, ScreenContent.FirstTextButton);
    public static final ComposableLambda ITEM_2 = new ComposableLambdaImpl(2103472525, false, ScreenContent.SecondTextButton);
    public static final ComposableLambda ITEM_3 = new ComposableLambdaImpl(-1209735327, false, AccountActionComposable.VARIANT_0);
    public static final ComposableLambda ITEM_4 = new ComposableLambdaImpl(-16992141, false, ScreenContent.FirstOutlinedButton);
}
