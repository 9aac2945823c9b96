/*
 * Zero-argument callback whose effect depends on kind. Kinds 0, 1 and 2 each set the MutableState
 * to false and then call clearMessage on the view model. Any other kind reads a Sale from the
 * state, saves it if it is not null, and then resets the state to null.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Sale;

import app.viewmodel.SaleFormViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSaleAction implements Function0 {
    public final int kind;
    public final MutableState saleState;
    public final SaleFormViewModel viewModel;

    /**
     * This constructor always sets kind 3, which falls to the save branch.
     */
    public ClearSaleAction(MutableState mutableState, SaleFormViewModel viewModel) {
        this.kind = 3;
        this.saleState = mutableState;
        this.viewModel = viewModel;
    }

    public ClearSaleAction(SaleFormViewModel viewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.saleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.saleState.setValue(Boolean.FALSE);
                this.viewModel.clearMessage();
                break;
            case 1:
                this.saleState.setValue(Boolean.FALSE);
                this.viewModel.clearMessage();
                break;
            case 2:
                this.saleState.setValue(Boolean.FALSE);
                this.viewModel.clearMessage();
                break;
            default:
                MutableState mutableState = this.saleState;
                Sale sale = (Sale) mutableState.getValue();
                if (sale != null) {
                    this.viewModel.saveSale(sale);
                }
                // This runs even when the sale was null, so this branch always leaves the state
                // null.
                mutableState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
