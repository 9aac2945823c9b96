/*
 * Holds a single composable lambda, built once as a static, that wraps ScreenContent.ProductCard.
 */
package app.inventory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingleItemComposable {
    public static final ComposableLambda ITEM_1 = new ComposableLambdaImpl(1821817295, false, ScreenContent.ProductCard);
}
