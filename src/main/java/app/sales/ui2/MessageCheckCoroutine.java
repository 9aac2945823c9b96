package app.sales.ui2;

import U.d0_2;

import app.state.WarrantyUiState;

import D6.Continuation;

import F6.SuspendLambda;

import O6.Function2;

import E6.CoroutineSingletons;

import Z6.CoroutineScope;

import z6.Unit;

/**
 * Sets a flag telling whether the UI state's message is non-empty.
 */
public final class MessageCheckCoroutine extends SuspendLambda implements Function2 {
    public final d0_2 hasMessageState;
    public final d0_2 uiState;

    public MessageCheckCoroutine(d0_2 uiState, d0_2 hasMessageState, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.hasMessageState = hasMessageState;
    }

    /**
     * Runs once without suspending; an empty message sets the flag to false.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q4.a_2.u(result);
        // The message must be non-null, or length() throws.
        this.hasMessageState.setValue(Boolean.valueOf(((WarrantyUiState) this.uiState.getValue()).message.length() > 0));
        return Unit.a;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MessageCheckCoroutine messageCheckCoroutine = new MessageCheckCoroutine(this.uiState, this.hasMessageState, completion);
        return messageCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }
}
