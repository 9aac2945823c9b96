/*
 * A suspend lambda that, when run, checks whether saleHolder is empty and, if so, launches the
 * stateBlock built from dismissState as a new coroutine in scope. create copies the three captured
 * values into a fresh instance, and invoke uses that copy to run invokeSuspend with Unit. The body
 * never suspends and returns Unit directly.
 */
package app.sales.ui2;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.welrotro.streamhub.domain.models.Sale;

public final class LaunchIfSaleEmpty extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;

    public final MutableState saleHolder;

    public final SwipeToDismissBoxState dismissState;


    public LaunchIfSaleEmpty(Continuation continuation, SwipeToDismissBoxState dismissState, MutableState saleHolder, CoroutineScope scope) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.scope = scope;
        this.saleHolder = saleHolder;
        this.dismissState = dismissState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchIfSaleEmpty(continuation, this.dismissState, this.saleHolder, this.scope);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchIfSaleEmpty) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resuming result is a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        if (((Sale) this.saleHolder.getValue()) == null) {
            CoroutineScope coroutineScope = this.scope;
            SwipeToDismissBoxState state = this.dismissState;
            Function2 emptySaleCheck = SuspendBlockKt.stateBlock(state);
            // launch returns at once without awaiting the child; DEFAULT start schedules it
            // immediately in the scope's context.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, emptySaleCheck);
        }
        return Unit.INSTANCE;
    }
}
