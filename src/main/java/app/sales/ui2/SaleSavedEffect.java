package app.sales.ui2;

import androidx.lifecycle.N;

import java.util.Iterator;

import app.state.SalesState;
import app.viewmodel.SaleFormViewModel;

/**
 * One-shot effect run after a save that asks to go back: it leaves a success flag for the earlier
 * screen, pops the current one, then clears the flag that triggered the effect.
 */
public final class SaleSavedEffect extends F6.i_2 implements O6.e_2 {
    public final g2.y_2 holder;
    public final SaleFormViewModel viewModel;
    public final U.d0_2 sessionState;

    public SaleSavedEffect(g2.y_2 holder, SaleFormViewModel saleFormViewModel, U.d0_2 mutableState, D6.c_2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.viewModel = saleFormViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new SaleSavedEffect(holder, this.viewModel, this.sessionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleSavedEffect) create((Z6.C_2) obj, (D6.c_2) obj2)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object salesStateCopy;
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(obj);
        if (((SalesState) this.sessionState.getValue()).navigateBack) {
            g2.y_2 navController = this.holder;
            // The back stack is reversed and its first entry, the current screen, is skipped, so
            // the search starts at the screen below.
            Iterator it = A6.o_2.u0(navController.b.f).iterator();
            if (it.hasNext()) {
                it.next();
            }
            Iterator itIterator = W6.j_2.S(it).iterator();
            Object previousEntry;
            // first earlier back stack entry whose destination is not a g2.v_2
            while (true) {
                if (itIterator.hasNext()) {
                    Object candidate = itIterator.next();
                    if (!(((g2.i_2) candidate).b instanceof g2.v_2)) {
                        previousEntry = candidate;
                        break;
                    }
                } else {
                    previousEntry = null;
                    break;
                }
            }
            g2.i_2 navBackStackEntry = (g2.i_2) previousEntry;
            if (navBackStackEntry != null) {
                N savedStateHandle = navBackStackEntry.a();
                if (savedStateHandle != null) {
                    // Only set when a suitable earlier entry with a saved state handle exists;
                    // when none does, navigation still pops.
                    savedStateHandle.c(Boolean.TRUE, "sale_saved_success");
                }
            }
            navController.c();
            SaleFormViewModel saleFormViewModel = this.viewModel;
            c7.f0_2 stateFlowHolder = saleFormViewModel.formStateFlow;
            Object objValue;
            do {
                objValue = stateFlowHolder.getValue();
                // Compare-and-set loop: the state is copied again after every concurrent change,
                // so no update is lost. The mask keeps every field except those it resets.
                salesStateCopy = SalesState.copy$default((SalesState) objValue, null, null, null, null, null, null, null, 0, null, 0L, 0L, 0, null, null, false, false, null, false, 229375);
            } while (!stateFlowHolder.g(objValue, salesStateCopy));
        }
        return z6.p_2.a;
    }
}
