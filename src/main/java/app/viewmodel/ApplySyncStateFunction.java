/*
 * Suspend lambda that applies two updates in a row to the ShopState in the view model's shopFlow.
 * The first stores a ShopState.copy built with true and false, and the second stores a copy built
 * with false and true. invoke builds a fresh instance through create, runs it straight away and
 * returns Unit.
 */
package app.viewmodel;

import app.state.ShopState;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ApplySyncStateFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShopViewModel viewModel;

    public ApplySyncStateFunction(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySyncStateFunction(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create uses only the view model and the continuation, and the return of invokeSuspend is
        // dropped because it only ever returns Unit.
        ApplySyncStateFunction function = (ApplySyncStateFunction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlowHolder = this.viewModel.shopFlow;
        Object value;
        // The loop rereads the value and retries compareAndSet until it succeeds, so the copy is
        // always built from the state present when it is stored.
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ShopState.copy((ShopState) value, null, true, false, 13)));
        // The second update starts from whatever the first one left, so both changes land in
        // order, and a collector may see the state in between.
        Object value1;
        do {
            value1 = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value1, ShopState.copy((ShopState) value1, null, false, true, 5)));
        return Unit.INSTANCE;
    }
}
