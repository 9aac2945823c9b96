/*
 * Coroutine body that asks a TagViewModel once to search tags for "product" and completes without
 * suspending. create copies the job onto a new continuation, and invoke creates that copy and runs
 * it with Unit.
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

public final class ProductFocusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured value; create hands it to each new copy.
     */
    public final TagViewModel viewModel;

    public ProductFocusJob(TagViewModel tagViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tagViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductFocusJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductFocusJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the search runs only after a successful
        // start.
        ResultKt.throwOnFailure(obj);
        this.viewModel.searchTags("product");
        return Unit.INSTANCE;
    }
}
