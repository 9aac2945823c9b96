/*
 * A one-shot suspend block that reads the MessagesState held in titleState. It writes into
 * emptyState whether that state's error string has any characters. create copies both states into
 * a new instance, invoke runs that instance once with Unit, and invokeSuspend finishes without
 * suspending. The CoroutineScope argument is cast but not kept.
 */
package app.ui.preview;

import androidx.compose.runtime.MutableState;

import app.state.MessagesState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the flag state to whether the state's error text is non-empty.
 */
public final class EmptyStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState titleState;
    public final MutableState emptyState;

    public EmptyStateCheck(MutableState titleState, MutableState emptyState, Continuation continuation) {
        super(2, continuation);
        this.titleState = titleState;
        this.emptyState = emptyState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyStateCheck(this.titleState, this.emptyState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyStateCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // titleState must hold a MessagesState, or the cast throws. An error of "" stores false
        // and "timeout" stores true.
        Boolean valueOf = Boolean.valueOf(((MessagesState) this.titleState.getValue()).getError().length() > 0);
        this.emptyState.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
