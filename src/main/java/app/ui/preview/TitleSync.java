/*
 * A suspend block that compares the description in the MessagesState held by sourceState with the
 * text in targetState's value, reached as .a.b. On a mismatch it stores a value built by w_2.b
 * from the current target and that description. create copies both states into a fresh instance,
 * and invoke runs it once with Unit. Nothing suspends.
 */
package app.ui.preview;

import V0.w_2;

import app.compose.MutableState;

import app.state.MessagesState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the state's description into the text field value when the two differ.
 */
public final class TitleSync extends SuspendLambda implements Function2 {
    public final MutableState sourceState;
    public final MutableState targetState;

    public TitleSync(MutableState sourceState, MutableState targetState, Continuation continuation) {
        super(2, continuation);
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleSync(this.sourceState, this.targetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState source = this.sourceState;
        String description = ((MessagesState) source.getValue()).description;
        MutableState target = this.targetState;
        // Comparing first means targetState is written only on a real difference: "Hi" against
        // "Hi" leaves it untouched, while "Hi" against "H" replaces it. The description must not
        // be null, since equals is called on it.
        if (!description.equals(((w_2) target.getValue()).a.b)) {
            target.setValue(w_2.b((w_2) target.getValue(), ((MessagesState) source.getValue()).description));
        }
        return Unit.INSTANCE;
    }
}
