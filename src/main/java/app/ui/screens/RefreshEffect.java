/*
 * Coroutine body, written as a SuspendLambda, that performs a pending refresh. If the FoldersState
 * held in uiState has refreshPending set, it calls onRefresh and then stores an updated copy of
 * the state in the view model's state flow to clear the flag. create copies the three captured
 * values into a new instance bound to the given continuation. invoke builds that instance and runs
 * invokeSuspend directly, which finishes without suspending.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.state.FoldersState;
import app.viewmodel.StreamHubViewModel;

public final class RefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onRefresh;
    public final StreamHubViewModel scope;
    public final MutableState uiState;

    public RefreshEffect(Function0 onRefresh, StreamHubViewModel scope, MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamHubViewModel scope = this.scope;
        MutableState uiState = this.uiState;
        return new RefreshEffect(onRefresh, scope, uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshEffect effect = (RefreshEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body was resumed with a failed result, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The flag is read from uiState, but the clearing writes go to scope.state. When the flag
        // is false, nothing is called or written.
        if (((FoldersState) uiState.getValue()).refreshPending) {
            // Runs before the flag is cleared, so if onRefresh throws, the flag stays set in the
            // state flow.
            onRefresh.invoke();
            MutableStateFlow stateFlow = scope.state;
            // The loop rereads the current value on each attempt and retries compareAndSet until
            // no other writer has changed the flow in between, so concurrent updates to other
            // fields are not overwritten.
            Object value;
            // Clears the pending refresh flag atomically.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FoldersState.copy$default((FoldersState) value, null, null, false, 15))) {}
        }
        return Unit.INSTANCE;
    }
}
