/*
 * Holds seven composable lambdas built once as statics with fixed keys. The first three wrap
 * AccountActionComposable variants 5, 6 and 7: a resource label, an icon with no description, and
 * an icon with a resource description. The rest wrap ScreenContent items.
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(-1582823536, false, AccountActionComposable.VARIANT_5);
    public static final ComposableLambda ITEM_2 = new ComposableLambdaImpl(-796472879, false, AccountActionComposable.VARIANT_6);
    public static final ComposableLambda ITEM_3 = new ComposableLambdaImpl(1925653387, false, AccountActionComposable.VARIANT_7);
    public static final ComposableLambda ITEM_4 = new ComposableLambdaImpl(-1234050514, false, ScreenContent.FirstItem);
    public static final ComposableLambda ITEM_5 = new ComposableLambdaImpl(-1319745129, false, ScreenContent.SecondItem);
    public static final ComposableLambda ITEM_6 = new ComposableLambdaImpl(-1886657162, false, ScreenContent.ThirdItem);
    public static final ComposableLambda ITEM_7 = new ComposableLambdaImpl(-347195475, false, ScreenContent.FourthItem);
}
