/*
 * Coroutine body that closes an expanded product form. It reads the ProductsState held in the
 * captured MutableState; only if isExpanded is true does it pop the navigation back stack and then
 * write a reset copy into the view model's uiState. If the flag is false, nothing changes. No step
 * suspends, so invokeSuspend finishes in a single pass and returns Unit.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import app.state.ProductsState;
import app.viewmodel.CustomerViewModel2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlin.ResultKt;

public final class AccountResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured from the launching code. create passes all three on to every new instance, so each
     * run works on the same controller, state holder and view model.
     */
    public final NavController $navController;
    public final MutableState $state$delegate;
    public final CustomerViewModel2 $viewModel;

    public AccountResetCoroutine(NavController navController, CustomerViewModel2 customerViewModel2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
        this.$viewModel = customerViewModel2;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance bound to the given completion. The incoming value is ignored
        // because the body never uses its scope.
        return new AccountResetCoroutine(this.$navController, this.$viewModel, this.$state$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Makes a new instance for this launch and runs its body at once with Unit as the resume
        // value.
        return ((AccountResetCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons SUPT = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation or state
        // change can happen.
        ResultKt.throwOnFailure(result);
        MutableState mutableState = this.$state$delegate;
        // The state value is read when the body runs, not when the coroutine was created, so a
        // change made in between is honoured.
        if (((ProductsState) mutableState.getValue()).isExpanded) {
            this.$navController.popBackStack();

            MutableStateFlow stateFlowHolder = this.$viewModel.uiState;
            // Reset the form state, retrying until the swap succeeds.
            while (true) {
                // Re-reads the latest value on every pass. If another writer changed uiState in
                // the meantime, compareAndSet fails and the copy is rebuilt from the newer value
                // instead of overwriting it.
                Object value = stateFlowHolder.getValue();
                ProductsState updatedState = ProductsState.copy((ProductsState) value, false, false, null, null, null, null, null, null, null, null, null, 0, 0, null, 0L, null, null, null, false, 1048571);
                boolean swapped = stateFlowHolder.compareAndSet(value, updatedState);
                if (swapped) break;
            }
        }
        return Unit.INSTANCE;
    }
}
