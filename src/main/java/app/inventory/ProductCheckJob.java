/*
 * Coroutine body that launches a StateCoroutine on a given scope when no product is held in a
 * state and a swipe-to-dismiss box is not settled. create binds a fresh copy holding the same
 * captured values to a new continuation. invoke builds that copy and runs it with Unit.
 * invokeSuspend does the check in one pass and never suspends.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import com.welrotro.streamhub.domain.models.Product;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwipeToDismissBoxState scope;
    public final CoroutineScope initializeSerializersModule1;
    public final MutableState valueOf;

    /**
     * The argument order differs from the field order; create passes the values back in the
     * constructor's order.
     */
    public ProductCheckJob(Continuation continuation, SwipeToDismissBoxState combinedFlow, MutableState mutableState, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = combinedFlow;
        this.initializeSerializersModule1 = coroutineScope;
        this.valueOf = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductCheckJob(continuation, this.scope, this.valueOf, this.initializeSerializersModule1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // A non-null product leaves the box alone; with null and the box at any value but Settled,
        // a new coroutine is launched.
        if (((Product) this.valueOf.getValue()) == null) {
            SwipeToDismissBoxState combinedFlow = this.scope;
            if (combinedFlow.getCurrentValue() != SwipeToDismissBoxValue.Settled) {
                StateCoroutine stateCoroutine = new StateCoroutine(combinedFlow);
                BuildersKt.launch(this.initializeSerializersModule1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stateCoroutine);
            }
        }
        return Unit.INSTANCE;
    }
}
