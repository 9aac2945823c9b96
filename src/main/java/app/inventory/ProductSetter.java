/*
 * Coroutine body that stores a captured product into a state, but only when a swipe-to-dismiss box
 * has come to rest at EndToStart. It reads the box once, makes no other change and never suspends.
 * create rebuilds the job with the same box, product and state on a new continuation, and invoke
 * runs that copy with Unit.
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

public final class ProductSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState productState;
    public final Product parse;
    public final SwipeToDismissBoxState scope;

    public ProductSetter(SwipeToDismissBoxState combinedFlow, Product product, MutableState mutableState, Continuation continuation) {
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

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the box is read.
        ResultKt.throwOnFailure(obj);
        // Settled or StartToEnd leaves the state untouched; only a swipe from end to start records
        // the product.
        if (this.scope.getCurrentValue() == SwipeToDismissBoxValue.EndToStart) {
            this.productState.setValue(this.parse);
        }
        return Unit.INSTANCE;
    }
}
