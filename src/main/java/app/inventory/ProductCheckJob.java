package app.inventory;

import app.compose.MutableState;
import app.ui.compose.CombinedFlow;
import app.ui.compose.FlowSource;

import com.welrotro.streamhub.domain.models.Product;

import core.Unit;
import coroutinecore.CoroutineLauncher;
import coroutinecore.CoroutineScope;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

/**
 * Coroutine body that, when no product is held and the flow has not settled, launches a
 * StateCoroutine on the given scope.
 */
public final class ProductCheckJob extends SuspendLambda implements Function2 {
    public final CombinedFlow scope;
    public final CoroutineScope initializeSerializersModule1;
    public final MutableState valueOf;

    public ProductCheckJob(Continuation continuation, CombinedFlow combinedFlow, MutableState mutableState, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = combinedFlow;
        this.initializeSerializersModule1 = coroutineScope;
        this.valueOf = mutableState;
    }

    /**
     * The create argument order differs from the field order; the constructor takes continuation,
     * flow, state, scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductCheckJob(continuation, this.scope, this.valueOf, this.initializeSerializersModule1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Finishes without waiting for the launched coroutine.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A held product means nothing more is launched.
        if (((Product) this.valueOf.getValue()) == null) {
            CombinedFlow combinedFlow = this.scope;
            if (combinedFlow.state() != FlowSource.Settled) {
                StateCoroutine stateCoroutine = new StateCoroutine(combinedFlow, null);
                CoroutineLauncher.launch(this.initializeSerializersModule1, null, stateCoroutine, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
