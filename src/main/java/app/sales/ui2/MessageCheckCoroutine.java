/*
 * Coroutine body that reads the WarrantyUiState held in one MutableState and writes to a second
 * MutableState whether that state's error text is non-empty. It never suspends: invoke builds a
 * fresh instance with create and runs invokeSuspend straight away with Unit as the resume value.
 */
package app.sales.ui2;

import androidx.compose.runtime.MutableState;

import app.state.WarrantyUiState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Sets a flag telling whether the UI state's message is non-empty.
 */
public final class MessageCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState hasMessageState;
    public final MutableState uiState;

    public MessageCheckCoroutine(MutableState uiState, MutableState hasMessageState, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.hasMessageState = hasMessageState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either state is touched.
        ResultKt.throwOnFailure(result);
        // Example: an error of "" writes false; an error of "Timeout" has length 7 and writes
        // true.
        this.hasMessageState.setValue(Boolean.valueOf(((WarrantyUiState) this.uiState.getValue()).getError().length() > 0));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies both state references into a new instance tied to the given completion.
        MessageCheckCoroutine messageCheckCoroutine = new MessageCheckCoroutine(this.uiState, this.hasMessageState, completion);
        return messageCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast for create and is never stored.
        return ((MessageCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
