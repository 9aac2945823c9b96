/*
 * Coroutine body that sets a boolean Compose state to true and completes at once without
 * suspending. create gives each run its own copy, holding the same state and bound to a new
 * continuation, and invoke creates and starts that copy with Unit.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReadyFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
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

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, leaving the flag unchanged.
        ResultKt.throwOnFailure(obj);
        // Only true is ever written; nothing here sets the flag back.
        this.setCodeWriter.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
