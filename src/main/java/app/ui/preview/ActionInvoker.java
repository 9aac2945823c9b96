/*
 * A no-argument action whose behaviour depends on the index given at construction. Indices 0, 1
 * and 2 all set the loading state to false and clear the view model's error. Any other index
 * starts a RefreshMessages coroutine for the view model through E_2.C and then sets loading to
 * false. Every index returns Unit.
 */
package app.ui.preview;

import Z6.E_2;
import Z6.P_2;

import androidx.lifecycle.Q_2;

import app.compose.MutableState;

import app.viewmodel.MessagesViewModel;
import app.viewmodel.RefreshMessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int index;
    public final MessagesViewModel repository;
    public final MutableState loading;

    public ActionInvoker(MessagesViewModel repository, MutableState loading, int i) {
        this.index = i;
        this.repository = repository;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        final int i = this.index;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.loading;
        MessagesViewModel messagesViewModel = this.repository;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                messagesViewModel.clearError();
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                messagesViewModel.clearError();
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                messagesViewModel.clearError();
                break;
            // The refresh is started before loading is reset, and the error is not cleared on this
            // path.
            default:
                c2.a_2 scope = Q_2.g(messagesViewModel);
                g7.e_2 dispatcher = P_2.a;
                E_2.C(scope, g7.d_2.c, new RefreshMessages(messagesViewModel, null), 2);
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
