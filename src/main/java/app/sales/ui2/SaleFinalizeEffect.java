package app.sales.ui2;

import app.state.SalesState;
import app.viewmodel.SaleFormViewModel;

/**
 * Once the save succeeds, sets a single flag in the form state through a compare-and-set loop so
 * concurrent updates are not lost.
 */
public final class SaleFinalizeEffect extends F6.i_2 implements O6.e_2 {
    public final SaleFormViewModel viewModel;
    public final U.d0_2 sessionState;

    public SaleFinalizeEffect(SaleFormViewModel saleFormViewModel, U.d0_2 mutableState, D6.c_2 continuation) {
        super(2, continuation);
        this.viewModel = saleFormViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new SaleFinalizeEffect(this.viewModel, this.sessionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleFinalizeEffect) create((Z6.C_2) obj, (D6.c_2) obj2)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object salesStateCopy;
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(obj);
        if (((SalesState) this.sessionState.getValue()).isSaveSuccess) {
            c7.f0_2 stateFlowHolder = this.viewModel.formStateFlow;
            Object objValue;
            do {
                objValue = stateFlowHolder.getValue();
                // Mask 212991 keeps every field except the one set to true here.
                salesStateCopy = SalesState.copy$default((SalesState) objValue, null, null, null, null, null, null, null, 0, null, 0L, 0L, 0, null, null, false, true, null, false, 212991);
            } while (!stateFlowHolder.g(objValue, salesStateCopy));
        }
        return z6.p_2.a;
    }
}
