/*
 * A suspend lambda that checks swipe state once and may start a follow-up coroutine. invoke builds
 * a fresh copy through create, runs invokeSuspend with Unit and returns Unit. If customerState
 * holds no customer and the dismiss box has not settled, it launches a SuspendCollector over
 * dismissState in the captured scope.
 */
package app.assets.form;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableState;
import com.welrotro.streamhub.domain.models.Customer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchIfNotSettled
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final MutableState customerState;
    public final CoroutineScope scope;
    public final SwipeToDismissBoxState dismissState;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.customerState;
        return new LaunchIfNotSettled(continuation, this.dismissState, mutableState, coroutineScope);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchIfNotSettled coroutine = (LaunchIfNotSettled)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure; otherwise the value is not used.
        kotlin.ResultKt.throwOnFailure(result);
        // Both conditions must hold: a non-null customer, or a box already at Settled, skips the
        // launch. A null customer with current value StartToEnd launches.
        if ((Customer)this.customerState.getValue() == null && this.dismissState.getCurrentValue() != SwipeToDismissBoxValue.Settled) {
            SuspendCollector collector = new SuspendCollector(this.dismissState);
            // launch returns its Job at once and the Job is dropped, so this body finishes without
            // waiting for the collector.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(2, ...) records an arity of two: scope and continuation.
     */
    public LaunchIfNotSettled(Continuation continuation, SwipeToDismissBoxState dismissState, MutableState mutableState, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.dismissState = dismissState;
        this.scope = coroutineScope;
        this.customerState = mutableState;
    }
}
