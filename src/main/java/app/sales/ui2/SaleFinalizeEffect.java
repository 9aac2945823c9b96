/*
 * Coroutine body that turns a successful save into a request to go back. It reads sessionState,
 * and only when isSaveSuccess is true does it rewrite the view model's form state. The rewrite
 * uses a compare-and-set loop, so the new SalesState has isSaveSuccess false and navigateBack
 * true. SaleSavedEffect in this package acts on a SalesState whose navigateBack is true.
 */
package app.sales.ui2;

import app.state.SalesState;
import app.viewmodel.SaleFormViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaleFinalizeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaleFormViewModel viewModel;
    public final MutableState sessionState;

    public SaleFinalizeEffect(SaleFormViewModel saleFormViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = saleFormViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance holding the same view model and state.
        return new SaleFinalizeEffect(this.viewModel, this.sessionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleFinalizeEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object salesStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is read from sessionState, not from the flow being written. When it is false,
        // the flow is not touched.
        if (((SalesState) this.sessionState.getValue()).isSaveSuccess()) {
            // The cast to MutableStateFlow is what allows compareAndSet. It fails at run time if
            // getFormState returns any other type.
            MutableStateFlow stateFlowHolder = (MutableStateFlow) this.viewModel.getFormState();
            Object objValue;
            do {
                // The latest value is read on each pass. If another writer changes the flow
                // between this read and compareAndSet, the comparison fails and the copy is
                // rebuilt from the newer value.
                objValue = stateFlowHolder.getValue();
                // Every field is kept except isSaveSuccess, cleared, and navigateBack, set to true.
                salesStateCopy = ((SalesState) objValue).copy(((SalesState) objValue).getProductId(), ((SalesState) objValue).getSupplierId(), ((SalesState) objValue).getCustomerId(), ((SalesState) objValue).getPin(), ((SalesState) objValue).getProfile(), ((SalesState) objValue).getComboProfileSelections(), ((SalesState) objValue).getStatus(), ((SalesState) objValue).getPaymentStatus(), ((SalesState) objValue).getSalePrice(), ((SalesState) objValue).getStartAt(), ((SalesState) objValue).getEndAt(), ((SalesState) objValue).getCount(), ((SalesState) objValue).getNotifyStatus(), ((SalesState) objValue).getError(), false, true, ((SalesState) objValue).getSelectedSales(), ((SalesState) objValue).isLoading());
            } while (!stateFlowHolder.compareAndSet(objValue, salesStateCopy));
        }
        return Unit.INSTANCE;
    }
}
