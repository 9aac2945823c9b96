package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Sale;

import java.util.Calendar;
import java.util.List;

import model.FormField;
import app.state.SalesState;
import app.viewmodel.ResolveSaleCoroutine;
import app.viewmodel.SaleFormViewModel;

/**
 * Runs only when the items list is non-empty. A new sale gets default dates; an existing sale is
 * loaded in the view model scope.
 */
public final class SaleStartEndEffect extends F6.i_2 implements O6.e_2 {
    public final Sale sale;
    public final SaleFormViewModel viewModel;
    public final U.d0_2 itemsState;
    public final U.d0_2 datesState;

    public SaleStartEndEffect(Sale sale, SaleFormViewModel saleFormViewModel, U.d0_2 mutableState, U.d0_2 mutableState2, D6.c_2 continuation) {
        super(2, continuation);
        this.sale = sale;
        this.viewModel = saleFormViewModel;
        this.itemsState = mutableState;
        this.datesState = mutableState2;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new SaleStartEndEffect(this.sale, this.viewModel, this.itemsState, this.datesState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleStartEndEffect) create((Z6.C_2) obj, (D6.c_2) obj2)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(obj);
        if (!((List) this.itemsState.getValue()).isEmpty()) {
            SaleFormViewModel saleFormViewModel = this.viewModel;
            Sale sale = this.sale;
            if (sale == null) {
                U.d0_2 mutableState = this.datesState;
                if (((SalesState) mutableState.getValue()).startAt == 0L) {
                    // A zero timestamp counts as unset, so only missing dates get a default and
                    // dates the user entered are kept.
                    saleFormViewModel.updateField(FormField.START_AT, String.valueOf(System.currentTimeMillis()));
                }
                if (((SalesState) mutableState.getValue()).endAt == 0L) {
                    Calendar calendar = Calendar.getInstance();
                    // Field 2 is Calendar.MONTH, so the default end is one month after now; for
                    // example January 31 becomes the last day of February.
                    calendar.add(2, 1);
                    saleFormViewModel.updateField(FormField.END_AT, String.valueOf(calendar.getTimeInMillis()));
                }
            } else {
                // Launched in the view model scope so the load keeps running even if this effect
                // is cancelled.
                Z6.E_2.C(androidx.lifecycle.Q_2.g(saleFormViewModel), null, new ResolveSaleCoroutine(saleFormViewModel, sale, null), 3);
            }
        }
        return z6.p_2.a;
    }
}
