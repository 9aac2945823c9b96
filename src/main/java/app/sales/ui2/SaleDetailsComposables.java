/*
 * Two shared ComposableLambdaImpl wrappers, each around a different ComposableSlots entry, with
 * fixed keys and tracking disabled.
 */
package app.sales.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SaleDetailsComposables {
    public static final ComposableLambdaImpl sheetLambda = new ComposableLambdaImpl(1085976692, false, ComposableSlots.textButtonSlot0);
    public static final ComposableLambdaImpl dialogLambda = new ComposableLambdaImpl(1753358582, false, ComposableSlots.textButtonSlot1);
}
