package app.inventory;

import app.compose.MutableState;

import core.Unit;
import coroutinecore.CoroutineScope;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

/**
 * Coroutine body that sets the held state to true once it runs.
 */
public final class ReadyFlagSetter extends SuspendLambda implements Function2 {
    public final MutableState setCodeWriter;

    public ReadyFlagSetter(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.setCodeWriter = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadyFlagSetter(this.setCodeWriter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadyFlagSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends; a failed result passed in is rethrown before the state is changed.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.setCodeWriter.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
