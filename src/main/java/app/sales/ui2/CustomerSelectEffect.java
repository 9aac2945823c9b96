/*
 * Coroutine body that copies a chosen customer's id into the sale form. Through invoke, it makes a
 * fresh copy bound to the given continuation and runs invokeSuspend at once. The body has no
 * suspension point, so it finishes in one pass. With a non-null customer it calls updateField for
 * CUSTOMER_ID, then reads the "customer" entry from the saved state of the current back stack
 * entry.
 */
package app.sales.ui2;

import androidx.lifecycle.SavedStateHandle;

import com.welrotro.streamhub.domain.models.Customer;

import app.form.SaleField;
import app.viewmodel.SaleFormViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CustomerSelectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Customer customer;
    public final NavHostController holder;
    public final SaleFormViewModel viewModel;

    public CustomerSelectEffect(Customer customer, SaleFormViewModel saleFormViewModel, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.customer = customer;
        this.viewModel = saleFormViewModel;
        this.holder = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance with the same customer, view model and controller, so each start
        // runs on its own copy rather than on this object.
        return new CustomerSelectEffect(this.customer, this.viewModel, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomerSelectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. On a fresh start through invoke, the value
        // passed in is Unit.
        ResultKt.throwOnFailure(obj);
        Customer customer = this.customer;
        // A null customer leaves the form as it was.
        if (customer != null) {
            this.viewModel.updateField(SaleField.CUSTOMER_ID, customer.getId());
            NavBackStackEntry navBackStackEntryCurrentEntry = this.holder.getCurrentBackStackEntry();
            // With no current entry or no saved state handle, the read is skipped and the method
            // still returns Unit.
            if (navBackStackEntryCurrentEntry != null) {
                SavedStateHandle savedStateHandle = navBackStackEntryCurrentEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    Customer customer2 = (Customer) savedStateHandle.get("customer");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
