/*
 * Flow collector that forwards each emitted list into one of three SaleFormViewModel flows chosen
 * by target: 0 goes to suppliersFlow, 1 to productsFlow, and any other value to
 * supplieraccountsFlow. It returns Unit after publishing.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import java.util.List;

public final class ForwardListCollector implements FlowCollector {
    public final int target;
    public final SaleFormViewModel viewModel;

    public ForwardListCollector(SaleFormViewModel saleFormViewModel, int i) {
        this.target = i;
        this.viewModel = saleFormViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int target = this.target;
        SaleFormViewModel viewModel = this.viewModel;

        switch (target) {
            case 0:
                {
                    List suppliers = (List) value;
                    viewModel.suppliersFlow.publish(suppliers);

                    break;
                }
            case 1:
                {
                    List products = (List) value;
                    viewModel.productsFlow.publish(products);

                    break;
                }
            // Any target other than 0 or 1 lands here, so an out-of-range value such as 5 also
            // feeds supplieraccountsFlow.
            default:
                {
                    List supplierAccounts = (List) value;
                    viewModel.supplieraccountsFlow.publish(supplierAccounts);

                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
