package app.sales.ui2;

import app.compose.ComposableBlock;

/**
 * Composable blocks kept as singletons, so their identity stays stable across recompositions.
 */
public abstract class SaleDetailsComposables {
    /**
     * The int is the group key; it must stay unique and unchanged for composition to match.
     */
    public static final ComposableBlock sheetLambda = new ComposableBlock(1085976692, ComposableSlots.textButtonSlot0, false);
    public static final ComposableBlock dialogLambda = new ComposableBlock(1753358582, ComposableSlots.textButtonSlot1, false);
}
