/*
 * Coroutine body that copies one property of a SalesState into a Boolean state. It reads
 * formState, checks whether the error string is non-empty, and writes that result to validState.
 * It has no suspension point and finishes in one pass.
 */
package app.sales.ui2;

import app.state.SalesState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentValidityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState formState;
    public final MutableState validState;

    public PaymentValidityEffect(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.formState = mutableState;
        this.validState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance holding the same two states.
        return new PaymentValidityEffect(this.formState, this.validState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentValidityEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty error gives false and any text gives true: an error "x" has length 1 and stores
        // true. getError must not return null here, because length() is called without a check.
        boolean hasError = ((SalesState) this.formState.getValue()).getError().length() > 0;
        this.validState.setValue(Boolean.valueOf(hasError));
        return Unit.INSTANCE;
    }
}
