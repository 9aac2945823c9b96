/*
 * Coroutine body that checks whether a MutableState holds no Sale and, if so, launches a new
 * coroutine in the captured CoroutineScope running SuspendBlockKt.stateBlock for a
 * SwipeToDismissBoxState. The launch is fire-and-forget: this body returns Unit.INSTANCE without
 * waiting for the child. invoke runs the body straight away through create.
 */
package app.sales.ui2;

import androidx.compose.material3.SwipeToDismissBoxState;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.welrotro.streamhub.domain.models.Sale;
import kotlin.ResultKt;

public final class SaleCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope channel;
    public final MutableState saleState;
    public final SwipeToDismissBoxState repository;

    /**
     * Argument order differs from the field order: continuation, swipe state, sale state, then
     * scope.
     */
    public SaleCheckCoroutine(Continuation continuation, SwipeToDismissBoxState repository, MutableState saleState, CoroutineScope channel) {
        super(2, continuation);
        this.channel = channel;
        this.saleState = saleState;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the sale state is read.
        ResultKt.throwOnFailure(result);
        // Launches the follow-up work only while no sale is present
        if (((Sale) this.saleState.getValue()) == null) {
            // With EmptyCoroutineContext the child runs in the scope's own context, and DEFAULT
            // start schedules it at once; a non-null sale skips the launch entirely.
            BuildersKt.launch(this.channel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SuspendBlockKt.stateBlock(this.repository));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MutableState saleState = this.saleState;
        // Passes the captured values back in constructor order with the new completion.
        return new SaleCheckCoroutine(completion, this.repository, saleState, this.channel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
