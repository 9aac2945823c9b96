/*
 * Holds four composable lambdas built once as statics with fixed keys. ITEM_3 wraps
 * AccountActionComposable variant 4, which draws a resource label.
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(751552471, false, ScreenContent.SeventhTextButton);
    public static final ComposableLambda ITEM_2 = new ComposableLambdaImpl(-1944265767, false, ScreenContent.EighthTextButton);
    public static final ComposableLambda ITEM_3 = new ComposableLambdaImpl(-63178146, false, AccountActionComposable.VARIANT_4);
    public static final ComposableLambda ITEM_4 = new ComposableLambdaImpl(-2130527787, false, ScreenContent.AnimatedVisibilityContent);
}
