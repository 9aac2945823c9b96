/*
 * Holds one ComposableLambdaImpl wrapping LabelScreenSlots.labelButton, created once with a fixed
 * key and tracking off.
 */
package app.assets.form;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SaleScreenLambdas {
    public static final ComposableLambdaImpl saleToolbarLambda = new ComposableLambdaImpl(847349992, false, LabelScreenSlots.labelButton);
}
