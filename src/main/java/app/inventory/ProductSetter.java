package app.inventory;

import app.compose.MutableState;
import app.ui.compose.CombinedFlow;
import app.ui.compose.FlowSource;

import com.welrotro.streamhub.domain.models.Product;

import core.Unit;
import coroutinecore.CoroutineScope;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

/**
 * Coroutine body that stores the given product in the state, only when the combined flow state is
 * EndToStart.
 */
public final class ProductSetter extends SuspendLambda implements Function2 {
    public final MutableState productState;
    public final Product parse;
    public final CombinedFlow scope;

    public ProductSetter(CombinedFlow combinedFlow, Product product, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.scope = combinedFlow;
        this.parse = product;
        this.productState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductSetter(this.scope, this.parse, this.productState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends; in any other flow state the stored product is left unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.scope.state() == FlowSource.EndToStart) {
            this.productState.setValue(this.parse);
        }
        return Unit.INSTANCE;
    }
}
