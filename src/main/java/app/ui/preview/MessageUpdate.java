/*
 * A suspend block that runs once per invoke. invoke builds a fresh instance through create and
 * runs invokeSuspend with Unit, so the CoroutineScope argument is cast but not kept. The state
 * change is a retry loop on the view model's uiState flow. toggleSelection is called only after
 * that loop has stored the new state.
 */
package app.ui.preview;

import app.state.MessagesState;
import app.viewmodel.MessagesViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.welrotro.streamhub.domain.models.Message;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * When a message is given, writes its title and description into the view model's state
 * and passes the message on to the view model.
 */
public final class MessageUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final MessagesViewModel repository;

    public MessageUpdate(Continuation continuation, Message message, MessagesViewModel repository) {
        super(2, continuation);
        this.message = message;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageUpdate(continuation, this.message, this.repository);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Message message = this.message;
        if (message != null) {
            MessagesViewModel messagesViewModel = this.repository;
            MutableStateFlow uiState = messagesViewModel.uiState;
            // Retries until the state is replaced without a concurrent change.
            while (true) {
                // The value is read inside the loop so that each retry copies the latest state,
                // not the first one read.
                Object value = uiState.getValue();
                MessagesState state = (MessagesState) value;
                // Each attempt copies the value it just read, so fields another writer changed in
                // between are kept, and only title and description come from the message.
                MessagesState copy = MessagesState.copy(state, null, message.getTitle(), message.getDescription(), null, false, 25);
                if (uiState.g(value, copy)) {
                    break;
                }
            }
            // toggleSelection runs after the loop, so by then the view model's state already
            // carries this message's title and description.
            messagesViewModel.toggleSelection(message);
        }
        return Unit.INSTANCE;
    }
}
