/*
 * Coroutine body that handles the return after a sale is saved. When navigateBack in sessionState
 * is true, it finds the nearest earlier back stack entry that is not a NavGraph and sets that
 * entry's "sale_saved_success" saved state key to true. It then pops the back stack and clears
 * navigateBack in the view model's form state with a compare-and-set loop. The flag is written on
 * the earlier entry before the pop, so it is already set when that entry becomes current.
 */
package app.sales.ui2;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

import app.state.SalesState;
import app.viewmodel.SaleFormViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaleSavedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController holder;
    public final SaleFormViewModel viewModel;
    public final MutableState sessionState;

    public SaleSavedEffect(NavController holder, SaleFormViewModel saleFormViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.viewModel = saleFormViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaleSavedEffect(holder, this.viewModel, this.sessionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleSavedEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object salesStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When navigateBack is false, nothing is read, written or popped.
        if (((SalesState) this.sessionState.getValue()).getNavigateBack()) {
            NavController navController = this.holder;
            // Reversing the back stack puts the current entry first. For a stack of [graph, list,
            // form], the order becomes form, list, graph.
            Iterator it = CollectionsKt.reversed(navController.getCurrentBackStack().getValue()).iterator();
            // Skips the current entry so the search starts below it. On an empty stack this step
            // is skipped and the search finds nothing.
            if (it.hasNext()) {
                it.next();
            }
            // The sequence wraps the same iterator, so the loop continues from the entry after the
            // skipped one.
            Iterator itIterator = SequencesKt.asSequence(it).iterator();
            Object previousEntry;
            // first earlier back stack entry whose destination is not a NavGraph
            while (true) {
                if (itIterator.hasNext()) {
                    Object candidate = itIterator.next();
                    // In the example, list is chosen. A graph entry anywhere in between would be
                    // passed over.
                    if (!(((NavBackStackEntry) candidate).getDestination() instanceof NavGraph)) {
                        previousEntry = candidate;
                        break;
                    }
                } else {
                    previousEntry = null;
                    break;
                }
            }
            NavBackStackEntry navBackStackEntry = (NavBackStackEntry) previousEntry;
            // When no such entry exists, for example when the stack holds only the current entry,
            // no flag is written but the stack is still popped.
            if (navBackStackEntry != null) {
                SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.set("sale_saved_success", Boolean.TRUE);
                }
            }
            // The boolean result is not used, so the state update below runs whether or not
            // anything was popped.
            navController.popBackStack();
            SaleFormViewModel saleFormViewModel = this.viewModel;
            MutableStateFlow stateFlowHolder = (MutableStateFlow) saleFormViewModel.getFormState();
            Object objValue;
            do {
                objValue = stateFlowHolder.getValue();
                // Compare-and-set loop: the state is copied again after every concurrent change,
                // so no update is lost. Every field is kept except navigateBack, cleared.
                salesStateCopy = ((SalesState) objValue).copy(((SalesState) objValue).getProductId(), ((SalesState) objValue).getSupplierId(), ((SalesState) objValue).getCustomerId(), ((SalesState) objValue).getPin(), ((SalesState) objValue).getProfile(), ((SalesState) objValue).getComboProfileSelections(), ((SalesState) objValue).getStatus(), ((SalesState) objValue).getPaymentStatus(), ((SalesState) objValue).getSalePrice(), ((SalesState) objValue).getStartAt(), ((SalesState) objValue).getEndAt(), ((SalesState) objValue).getCount(), ((SalesState) objValue).getNotifyStatus(), ((SalesState) objValue).getError(), ((SalesState) objValue).isSaveSuccess(), false, ((SalesState) objValue).getSelectedSales(), ((SalesState) objValue).isLoading());
            } while (!stateFlowHolder.compareAndSet(objValue, salesStateCopy));
        }
        return Unit.INSTANCE;
    }
}
