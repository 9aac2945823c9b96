/*
 * Bundles several no-argument callbacks selected by kind, with five untyped slots whose meaning
 * depends on the kind. Kind 0 and the default branch gate saving a customer or a supplier behind a
 * subscription limit. They either launch a save or process coroutine or navigate to the
 * limit_exceeded route. Kind 1 builds a LongHolder from its slots, and kinds 2 and 3 return a
 * Boolean computed from state holders. The slot names fit only the save branches; in the other
 * kinds the slots carry unrelated values.
 */
package app.assets.form;

import com.welrotro.streamhub.domain.models.Customer;
import com.welrotro.streamhub.domain.models.Subscription;
import com.welrotro.streamhub.domain.models.Supplier;
import androidx.lifecycle.ViewModelKt;
import app.compose.CounterState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.compose.CustomerState;
import app.ui.compose.LongHolder;
import app.viewmodel.CustomerViewModel;
import app.viewmodel.DashboardStore;
import app.viewmodel.ProcessCustomerCoroutine;
import app.viewmodel.ProcessSupplierCoroutine;
import app.viewmodel.SaveCustomerCoroutine;
import app.viewmodel.SaveProfile;
import app.state.CustomersState;
import app.state.ProductsState;
import app.state.SuppliersState;
import androidx.navigation.NavController;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineLauncher;
import app.coroutines.scheduling.DispatcherDefault;
import app.coroutines.scheduling.DispatcherIo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Locale;

public final class SubscriptionLimitCheck implements Function0 {
    /**
     * Only kinds 0 to 3 have their own branch. Any other value runs the supplier save path.
     */
    public final int kind;
    public final Object subscriptionState;
    public final Object navigator;
    public final Object viewModel;
    public final Object listState;
    public final Object filterState;

    /**
     * Fixes kind 3. The first holder must contain a ProductsState, and the other four must contain
     * Booleans, stored in navigator, viewModel, listState and filterState order.
     */
    public SubscriptionLimitCheck(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 3;
        this.subscriptionState = mutableState;
        this.navigator = mutableState2;
        this.viewModel = mutableState3;
        this.listState = mutableState4;
        this.filterState = mutableState5;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object filterState = this.filterState;
        Object listState = this.listState;
        Object subscriptionState = this.subscriptionState;
        Object viewModel = this.viewModel;
        Object navigator = this.navigator;
        switch (kind) {
            case 0:
                {
                    NavController navController = (NavController) navigator;
                    CustomerViewModel customerViewModel = (CustomerViewModel) viewModel;
                    State subscriptionHolder = (State) subscriptionState;
                    State itemsHolder = (State) listState;
                    State screenHolder = (State) filterState;
                    // The limit test reads the subscription from subscriptionState, the item count
                    // from listState and the editing test from filterState. For example, with no
                    // subscription, 5 items and no selected customers, the test fails and the
                    // limit_exceeded route opens. With 4 items it would pass.
                    Subscription value = (Subscription) subscriptionHolder.getValue();
                    // Saving is allowed with an active subscription, below the free limit, or when editing.
                    if (value != null && value.isActive() == 1 || ((List) itemsHolder.getValue()).size() < 5
                            || !((CustomersState) screenHolder.getValue()).customers.isEmpty()) {
                        // The target customer comes from the view model's own state, not from
                        // filterState. With no customer, SaveCustomerCoroutine creates one;
                        // otherwise ProcessCustomerCoroutine receives the first customer in the
                        // list.
                        Customer customer = (Customer) CollectionsKt.firstOrNull(((CustomersState) customerViewModel.state.getValue()).customers);
                        if (customer == null) {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(customerViewModel), null, new SaveCustomerCoroutine(customerViewModel, null), 3);
                        } else {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(customerViewModel), null, new ProcessCustomerCoroutine(customerViewModel, customer, null), 3);
                        }
                    } else {
                        NavController.navigate(navController, "limit_exceeded");
                    }
                    return unit;
                }
            case 1:
                {
                    Long firstValue = (Long) navigator;
                    Long secondValue = (Long) viewModel;
                    IntRange range = (IntRange) subscriptionState;
                    CustomerState customerState = (CustomerState) listState;
                    Locale locale = (Locale) filterState;
                    // Performs no check and returns a new LongHolder built from the slots, with 0
                    // fixed as its fourth argument.
                    return new LongHolder(firstValue, secondValue, range, 0, customerState, locale);
                }
            case 2:
                {
                    CounterState counterState = (CounterState) navigator;
                    State firstList = (State) subscriptionState;
                    State secondList = (State) listState;
                    State thirdList = (State) filterState;
                    State fourthList = (State) viewModel;
                    // Returns a boxed Boolean. With counter 0, it is true when the first two lists
                    // are both empty; otherwise it is true when the third and fourth are both
                    // empty. For example, counter 1 with an empty third list and a fourth list of
                    // 2 items gives false.
                    return (counterState.getIntValue() == 0 ? ((List) firstList.getValue()).isEmpty() && ((List) secondList.getValue()).isEmpty()
                            : ((List) thirdList.getValue()).isEmpty() && ((List) fourthList.getValue()).isEmpty()) ? true : fallback;
                }
            case 3:
                {
                    State productsHolder = (State) subscriptionState;
                    State firstFlag = (MutableState) navigator;
                    State secondFlag = (MutableState) viewModel;
                    State thirdFlag = (MutableState) listState;
                    State fourthFlag = (MutableState) filterState;
                    // True when the product name is non-empty or any of the four flags is set. It
                    // is false only when the name is empty and all four flags are false.
                    return ((ProductsState) productsHolder.getValue()).name.length() > 0 || ((Boolean) firstFlag.getValue()).booleanValue()
                            || ((Boolean) secondFlag.getValue()).booleanValue() || ((Boolean) thirdFlag.getValue()).booleanValue()
                            || ((Boolean) fourthFlag.getValue()).booleanValue() ? true : fallback;
                }
            default:
                {
                    NavController navController = (NavController) navigator;
                    DashboardStore dashboardStore = (DashboardStore) viewModel;
                    State subscriptionHolder = (State) subscriptionState;
                    State itemsHolder = (State) listState;
                    State screenHolder = (State) filterState;
                    // Applies the same limit rule as the customer branch, but the editing test
                    // uses the suppliers list of filterState's SuppliersState.
                    Subscription value = (Subscription) subscriptionHolder.getValue();
                    if (value != null && value.isActive() == 1 || ((List) itemsHolder.getValue()).size() < 5
                            || !((SuppliersState) screenHolder.getValue()).suppliers.isEmpty()) {
                        Supplier supplier = (Supplier) CollectionsKt.firstOrNull(((SuppliersState) dashboardStore.state.getValue()).suppliers);
                        if (supplier == null) {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(dashboardStore);
                            DispatcherDefault dispatcherDefault = CoroutineDispatchers.DEFAULT;
                            // Both supplier coroutines run on the IO dispatcher and are launched
                            // with 2, where the customer branch passes 3.
                            CoroutineLauncher.launch(scope, DispatcherIo.INSTANCE, new SaveProfile(dashboardStore, null), 2);
                        } else {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(dashboardStore);
                            DispatcherDefault dispatcherDefault = CoroutineDispatchers.DEFAULT;
                            CoroutineLauncher.launch(scope, DispatcherIo.INSTANCE, new ProcessSupplierCoroutine(null, supplier, dashboardStore), 2);
                        }
                        // After the launch, the screen is popped only when the form state's id is
                        // empty. With a non-empty id, the screen stays open.
                        if (((SuppliersState) dashboardStore.formState.getValue()).id.length() == 0) {
                            navController.popBackStack();
                        }
                    } else {
                        NavController.navigate(navController, "limit_exceeded");
                    }
                    return unit;
                }
        }
    }

    /**
     * Arguments land in navigator, viewModel, subscriptionState, listState and filterState order.
     * The save branches read these as navigator, view model, subscription, item list and screen
     * state.
     */
    public SubscriptionLimitCheck(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.navigator = first;
        this.viewModel = second;
        this.subscriptionState = third;
        this.listState = fourth;
        this.filterState = fifth;
    }

    /**
     * Fixes kind 2. The fourth state goes into viewModel, so case 2 checks state3 and state4
     * whenever the counter is non-zero.
     */
    public SubscriptionLimitCheck(CounterState counterState, State state, State state2, State state3, State state4) {
        this.kind = 2;
        this.navigator = counterState;
        this.subscriptionState = state;
        this.listState = state2;
        this.filterState = state3;
        this.viewModel = state4;
    }
}
