package app.inventory;

import composition.ComposableLambda;

/**
 * Holder for the product card, with a stable key that recomposition uses to match its group.
 */
public abstract class SingleItemComposable {
    public static final ComposableLambda ITEM_1 = new ComposableLambda(1821817295, ScreenContent.ProductCard, false);
}
