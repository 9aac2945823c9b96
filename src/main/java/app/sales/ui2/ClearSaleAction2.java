/*
 * A no-argument action that commits the sale currently held in saleHolder: a non-null sale is
 * saved through saleSink and reported to onResult with 9, then the holder is cleared. Either value
 * of mode runs these same steps.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Sale;

import app.viewmodel.SaleFormViewModel;

public final class ClearSaleAction2 implements O6.a_2 {
    public final int mode;
    public final U.d0_2 saleHolder;
    public final SaleFormViewModel saleSink;
    public final u0.a_2 onResult;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    U.d0_2 $saleHolder = this.saleHolder;
                    SaleFormViewModel $saleSink = this.saleSink;
                    u0.a_2 $onResult = this.onResult;
                    Sale currentSale = (Sale) $saleHolder.getValue();
                    // With no sale held, nothing is saved or reported, but the holder is still
                    // reset below.
                    if (currentSale != null) {
                        $saleSink.saveSale(currentSale);
                        $onResult.a(9);
                    }
                    // Cleared on both paths, so a second invoke finds null and saves nothing
                    // again.
                    $saleHolder.setValue(null);
                    break;
                }
            default:
                {
                    U.d0_2 $saleHolder = this.saleHolder;
                    SaleFormViewModel $saleSink = this.saleSink;
                    u0.a_2 $onResult = this.onResult;
                    Sale currentSale = (Sale) $saleHolder.getValue();
                    if (currentSale != null) {
                        $saleSink.saveSale(currentSale);
                        $onResult.a(9);
                    }
                    $saleHolder.setValue(null);
                    break;
                }
        }
        // z6.p_2.a is returned on every call as the action's result.
        return z6.p_2.a;
    }

    public ClearSaleAction2(U.d0_2 saleHolder, SaleFormViewModel saleSink, u0.a_2 onResult, int i) {
        mode = i;
        this.saleHolder = saleHolder;
        this.saleSink = saleSink;
        this.onResult = onResult;
    }
}
