package app.viewmodel;

import app.state.ProductsState;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Resets the products state atomically to copy defaults, keeping only the first two arguments.
 */
public final class ResetFiltersFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomerViewModel2 viewModel;

    public ResetFiltersFunction(CustomerViewModel2 customerViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = customerViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFiltersFunction(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored, which relies on the body never suspending.
        ResetFiltersFunction function = (ResetFiltersFunction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlowHolder = this.viewModel.state;
        Object value;
        // The compare-and-set retry loop avoids overwriting a concurrent update. Mask 1048574 has
        // every low bit set except bit 0, so the first argument is kept and the other nineteen are
        // reset.
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ProductsState.copy((ProductsState) value, true, false, null, null, null, null, null, null, null, null, null, 0, 0, null, 0L, null, null, null, false, 1048574)));
        return Unit.INSTANCE;
    }
}
