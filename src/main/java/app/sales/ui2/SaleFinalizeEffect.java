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

/**
 * Once the save succeeds, sets a single flag in the form state through a compare-and-set loop so
 * concurrent updates are not lost.
 */
public final class SaleFinalizeEffect extends SuspendLambda implements Function2 {
    public final SaleFormViewModel viewModel;
    public final MutableState sessionState;

    public SaleFinalizeEffect(SaleFormViewModel saleFormViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = saleFormViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        if (((SalesState) this.sessionState.getValue()).isSaveSuccess) {
            MutableStateFlow stateFlowHolder = this.viewModel.formStateFlow;
            Object objValue;
            do {
                objValue = stateFlowHolder.getValue();
                // Mask 212991 keeps every field except the one set to true here.
                salesStateCopy = SalesState.copy$default((SalesState) objValue, null, null, null, null, null, null, null, 0, null, 0L, 0L, 0, null, null, false, true, null, false, 212991);
            } while (!stateFlowHolder.g(objValue, salesStateCopy));
        }
        return Unit.INSTANCE;
    }
}
