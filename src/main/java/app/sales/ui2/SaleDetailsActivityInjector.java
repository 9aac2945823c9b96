/*
 * Declares a single callback that receives a SaleDetailsActivity for injection.
 */
package app.sales.ui2;

import com.welrotro.streamhub.presentation.screens.sales.SaleDetailsActivity;

public interface SaleDetailsActivityInjector {
    void injectSaleDetailsActivity(SaleDetailsActivity saleDetailsActivity);
}
