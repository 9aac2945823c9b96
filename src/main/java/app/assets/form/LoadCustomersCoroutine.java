/*
 * A suspend lambda that runs two calls on its captured view models, in this order, each time it is
 * invoked. It first calls observeSubscription("customers") on the navigator view model, then
 * searchTags("customer") on the TagViewModel. invoke creates a fresh instance and runs its body
 * once.
 */
package app.assets.form;

import app.viewmodel.StreamHubViewModel;
import app.viewmodel.TagViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCustomersCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final StreamHubViewModel navigator;
    public final TagViewModel screenRouter;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance with the same view models for each run, so invoke never runs the
        // body on this object.
        return new LoadCustomersCoroutine(this.navigator, this.screenRouter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadCustomersCoroutine coroutine = (LoadCustomersCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by result is rethrown before either call is made.
        kotlin.ResultKt.throwOnFailure(result);
        // The keys differ: plural "customers" here, singular "customer" for the tag search.
        this.navigator.observeSubscription("customers");
        this.screenRouter.searchTags("customer");
        return Unit.INSTANCE;
    }

    public LoadCustomersCoroutine(StreamHubViewModel streamHubViewModel, TagViewModel tagViewModel, Continuation continuation) {
        super(2, continuation);
        this.navigator = streamHubViewModel;
        this.screenRouter = tagViewModel;
    }
}
