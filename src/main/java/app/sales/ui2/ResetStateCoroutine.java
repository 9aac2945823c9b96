package app.sales.ui2;

import U.d0_2;

import app.state.WarrantyUiState;
import app.viewmodel.WarrantyViewModel;

import g2.NavController;

import c7.f0_2;

import D6.Continuation;

import F6.SuspendLambda;

import O6.Function2;

import E6.CoroutineSingletons;

import z6.Unit;

import Z6.CoroutineScope;

/**
 * Once the UI state reports it is finished, leaves the screen and resets the
 * view model's state.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2 {
    public final NavController session;
    public final d0_2 stateHolder;
    public final WarrantyViewModel viewModel;

    public ResetStateCoroutine(NavController navController, WarrantyViewModel viewModel, d0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.session = navController;
        this.viewModel = viewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q4.a_2.u(result);
        // Only a finished state triggers navigation and reset; otherwise nothing happens.
        if (((WarrantyUiState) this.stateHolder.getValue()).finished) {
            // Leaves the screen before the state is reset, so the cleared state does not redraw
            // the current screen.
            this.session.c();
            f0_2 d = this.viewModel.stateFlow;
            while (true) {
                Object old = d.getValue();
                WarrantyUiState warrantyUiState = (WarrantyUiState) old;
                // Retry until the reset copy replaces the current value atomically
                if (d.g(old, WarrantyUiState.copy$default(warrantyUiState, null, null, null, null, null, null, null, null, false, false, 511))) break;
            }
        }
        return Unit.a;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        WarrantyViewModel viewModel = this.viewModel;
        d0_2 state = this.stateHolder;
        NavController session = this.session;
        return new ResetStateCoroutine(session, viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object s, Object c) {
        return ((ResetStateCoroutine) create((CoroutineScope) s, (Continuation) c)).invokeSuspend(Unit.a);
    }
}
