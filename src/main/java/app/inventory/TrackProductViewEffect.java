/*
 * Coroutine body that asks the captured TagViewModel to search tags with the fixed query "product"
 * each time it runs, and finishes without suspending. create makes a fresh instance bound to the
 * same view model for each launch. invoke chains create with invokeSuspend.
 */
package app.inventory;

import app.viewmodel.TagViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackProductViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final TagViewModel tracker;
    
    public TrackProductViewEffect(TagViewModel tracker, Continuation completion) {
        super( 2, completion);
        this.tracker = tracker;
    }
    
    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each launch needs its own instance tied to the given completion; the object argument is
        // ignored.
        return new TrackProductViewEffect(tracker, completion);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TrackProductViewEffect)create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed on resume is rethrown before the search starts.
        ResultKt.throwOnFailure(object);
        // The query is the literal "product"; each new launch of this effect repeats the call.
        tracker.searchTags("product");
        return Unit.INSTANCE;
    }
}
