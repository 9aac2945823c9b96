package app.assets.form;

/**
 * Holds the sale toolbar composable lambda built once.
 */
public abstract class SaleScreenLambdas {
    public static final c0.d_2 saleToolbarLambda = new c0.d_2(847349992, LabelScreenSlots.labelButton, false);
}
