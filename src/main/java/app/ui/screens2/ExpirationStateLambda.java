/*
 * Coroutine body that derives one flag: it reads the HomeState held by stateHolder and writes into
 * expiredState whether its pending-sale count is above zero. create copies the lambda onto a new
 * continuation, and invoke runs that copy at once and returns Unit.
 */
package app.ui.screens2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.state.HomeState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpirationStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState expiredState;
    public final State stateHolder;

    public ExpirationStateLambda(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = state;
        this.expiredState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpirationStateLambda(stateHolder, expiredState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpirationStateLambda lambda = (ExpirationStateLambda) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is not checked.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        // True while there are pending sales.
        Boolean value = (Boolean)(((HomeState) stateHolder.getValue()).getPendingSalesCount() > 0);
        // A count of zero or below stores false; stateHolder must hold a HomeState or the cast
        // fails.
        expiredState.setValue(value);
        return Unit.INSTANCE;
    }
}
