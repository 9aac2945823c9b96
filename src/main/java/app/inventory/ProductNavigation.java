/*
 * Coroutine body that runs a tag search for "product" on a TagViewModel and finishes in the same
 * pass, never suspending. create binds a copy carrying the same view model to a new continuation,
 * and invoke creates that copy and starts it with Unit.
 */
package app.inventory;

import app.viewmodel.TagViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ProductNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The single captured value, reused by every copy that create makes.
     */
    public final TagViewModel initializeSerializersModule;

    public ProductNavigation(TagViewModel tagViewModel, Continuation continuation) {
        super(2, continuation);
        this.initializeSerializersModule = tagViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductNavigation(this.initializeSerializersModule, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so searchTags runs only after a successful start.
        ResultKt.throwOnFailure(obj);
        this.initializeSerializersModule.searchTags("product");
        return Unit.INSTANCE;
    }
}
