/*
 * Runs as a coroutine body that asks the held tag view model to search tags with the fixed query
 * "customer", and it finishes without ever suspending. invoke builds a fresh copy bound to the
 * given continuation and runs that copy's body directly, returning Unit.
 */
package app.assets.form;

import app.viewmodel.TagViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CustomerRequiredCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagViewModel $form;

    public CustomerRequiredCheck(TagViewModel tagViewModel, Continuation completion) {
        super(2, completion);
        this.$form = tagViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, and only the view model is carried into the new copy.
        return new CustomerRequiredCheck(this.$form, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CustomerRequiredCheck created = (CustomerRequiredCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown here, so the search only runs after a success.
        ResultKt.throwOnFailure(result);
        this.$form.searchTags("customer");
        return Unit.INSTANCE;
    }
}
