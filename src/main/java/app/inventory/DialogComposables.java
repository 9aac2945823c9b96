/*
 * Holds four composable lambdas built once as statics with fixed keys. ITEM_3 wraps
 * AccountActionComposable variant 8, which is handled by that class's default branch and draws a
 * resource label.
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(1863927140, false, ScreenContent.FifthItem);
    public static final ComposableLambda ITEM_2 = new ComposableLambdaImpl(-1782447386, false, ScreenContent.SixthItem);
    public static final ComposableLambda ITEM_3 = new ComposableLambdaImpl(-1376521798, false, AccountActionComposable.VARIANT_8);
    public static final ComposableLambda ITEM_4 = new ComposableLambdaImpl(-57110196, false, ScreenContent.FallbackOutlinedButton);
}
