/*
 * Coroutine body that starts observing the "products" subscription on a StreamHubViewModel, then
 * searches tags for "product" on a TagViewModel, all in one pass without suspending. create
 * rebuilds the job with both view models on a new continuation, and invoke runs that copy with
 * Unit.
 */
package app.inventory;

import app.viewmodel.StreamHubViewModel;
import app.viewmodel.TagViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ProductLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamHubViewModel hubViewModel;
    public final TagViewModel scope;

    public ProductLoadCoroutine(StreamHubViewModel streamHubViewModel, TagViewModel tagViewModel, Continuation continuation) {
        super(2, continuation);
        this.hubViewModel = streamHubViewModel;
        this.scope = tagViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductLoadCoroutine(this.hubViewModel, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before either call.
        ResultKt.throwOnFailure(obj);
        // The subscription call comes first; if it throws, the tag search is skipped.
        this.hubViewModel.observeSubscription("products");
        this.scope.searchTags("product");
        return Unit.INSTANCE;
    }
}
