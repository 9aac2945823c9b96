/*
 * Coroutine body that checks the WarrantyUiState held in a MutableState. When isSuccess is true,
 * it pops the NavController back stack and then updates the view model's state flow. The update is
 * a compare-and-set loop that copies every field unchanged except the argument between isLoading
 * and isLoadingWarranties, which it sets to false. invoke runs the body at once through create,
 * with no suspension.
 */
package app.sales.ui2;

import androidx.compose.runtime.MutableState;

import app.state.WarrantyUiState;
import app.viewmodel.WarrantyViewModel;

import androidx.navigation.NavController;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Once the UI state reports it is finished, leaves the screen and resets the
 * view model's state.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController session;
    public final MutableState stateHolder;
    public final WarrantyViewModel viewModel;

    public ResetStateCoroutine(NavController navController, WarrantyViewModel viewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.session = navController;
        this.viewModel = viewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The check reads the Compose state, not the flow; when it is false nothing happens and
        // Unit is returned.
        if (((WarrantyUiState) this.stateHolder.getValue()).isSuccess()) {
            // Popping comes before the flow update, so the screen is left first and the state is
            // reset afterwards.
            this.session.popBackStack();
            // The cast requires getState to return a MutableStateFlow; any other type throws
            // ClassCastException here.
            MutableStateFlow d = (MutableStateFlow) this.viewModel.getState();
            // Each pass rereads the current value, so a write made by another thread between the
            // read and compareAndSet forces a retry built from that newer value, and its changes
            // are kept.
            while (true) {
                Object old = d.getValue();
                WarrantyUiState warrantyUiState = (WarrantyUiState) old;
                // Retry until the reset copy replaces the current value atomically
                if (d.compareAndSet(old, warrantyUiState.copy(warrantyUiState.getSale(), warrantyUiState.getProduct(), warrantyUiState.getReplacement(), warrantyUiState.getName(), warrantyUiState.getPhone(), warrantyUiState.getEmail(), warrantyUiState.getSaleWarranties(), warrantyUiState.getError(), warrantyUiState.isLoading(), false, warrantyUiState.isLoadingWarranties()))) break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        WarrantyViewModel viewModel = this.viewModel;
        MutableState state = this.stateHolder;
        NavController session = this.session;
        // Rebuilds with the same captured controller, view model and state, bound to the new
        // continuation.
        return new ResetStateCoroutine(session, viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object s, Object c) {
        return ((ResetStateCoroutine) create((CoroutineScope) s, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
    }
}
