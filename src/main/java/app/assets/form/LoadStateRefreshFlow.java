/*
 * Acts as a coroutine body that leaves the current screen when the observed customers state asks
 * to navigate back, and then clears that request. The flag is read from the Compose state holder,
 * but it is cleared in the view model's MutableStateFlow. Nothing happens when the flag is false.
 */
package app.assets.form;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.state.CustomersState;
import app.viewmodel.CustomerViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadStateRefreshFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController navigator;
    public final CustomerViewModel $viewModel;
    public final MutableState $state$delegate;

    public LoadStateRefreshFlow(NavController navController, CustomerViewModel customerViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
        this.$viewModel = customerViewModel;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CustomerViewModel customerViewModel = this.$viewModel;
        MutableState mutableState = this.$state$delegate;
        return new LoadStateRefreshFlow(this.navigator, customerViewModel, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for the continuation and runs its body at once; because the
        // body never suspends, Unit can be returned straight away.
        LoadStateRefreshFlow created = (LoadStateRefreshFlow) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (((CustomersState) this.$state$delegate.getValue()).getNavigateBack()) {
            // The pop happens before the flag is cleared. The flag must be cleared, or every later
            // run of this body would pop another back-stack entry.
            this.navigator.popBackStack();
            MutableStateFlow stateFlowHolder = this.$viewModel.state;
            // Clear the navigation flag atomically once the screen has been left.
            do {
                // compareAndSet fails if another update landed between the read and the write. The
                // loop then rereads and retries, so that other update's fields are kept.
                current = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(current, copyWithoutNavigateBack((CustomersState) current)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the state through copy, taking every field from the input except navigateBack,
     * which is passed as false in the thirteenth position.
     */
    private static CustomersState copyWithoutNavigateBack(CustomersState s) {
        return s.copy(s.isInitialLoading(), s.getSelectedCustomers(), s.getFolderId(), s.getName(), s.getWhatsApp(), s.getTelegram(), s.getRating(), s.getNote(), s.getTags(), s.getError(), s.getLoading(), s.getShowTagsSheet(), false, s.getCustomers(), s.getSelectedCustomerIds());
    }
}
