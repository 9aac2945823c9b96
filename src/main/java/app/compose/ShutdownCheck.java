/*
 * A suspend lambda that reports, as a Boolean, whether its argument is the very
 * ProductsViewModel.ShutDown object. It compares by reference, not by equals. invoke casts the
 * argument to ProductsViewModel, so other types throw ClassCastException. It then builds a fresh
 * instance through create, which stores the argument in state, and runs invokeSuspend once with
 * Unit. It never suspends.
 */
package app.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShutdownCheck extends SuspendLambda implements Function2 {
    public Object state;

    public ShutdownCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShutdownCheck check = new ShutdownCheck(2, continuation);
        check.state = obj;
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutdownCheck) create((ProductsViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.state == ProductsViewModel.ShutDown);
    }
}
