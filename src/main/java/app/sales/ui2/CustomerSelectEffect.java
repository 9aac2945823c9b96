package app.sales.ui2;

import androidx.lifecycle.N;

import com.welrotro.streamhub.domain.models.Customer;

import model.FormField;
import app.viewmodel.SaleFormViewModel;

/**
 * Effect that stores the chosen customer's id in the form; a null customer does nothing.
 */
public final class CustomerSelectEffect extends F6.i_2 implements O6.e_2 {
    public final Customer customer;
    public final g2.y_2 holder;
    public final SaleFormViewModel viewModel;

    public CustomerSelectEffect(Customer customer, SaleFormViewModel saleFormViewModel, g2.y_2 navController, D6.c_2 continuation) {
        super(2, continuation);
        this.customer = customer;
        this.viewModel = saleFormViewModel;
        this.holder = navController;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new CustomerSelectEffect(this.customer, this.viewModel, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomerSelectEffect) create((Z6.C_2) obj, (D6.c_2) obj2)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(obj);
        Customer customer = this.customer;
        if (customer != null) {
            this.viewModel.updateField(FormField.CUSTOMER_ID, customer.getId());
            g2.i_2 navBackStackEntryCurrentEntry = this.holder.b.g();
            if (navBackStackEntryCurrentEntry != null) {
                N savedStateHandle = navBackStackEntryCurrentEntry.a();
                if (savedStateHandle != null) {
                    // Reads the customer from the current entry's saved state; the result is not
                    // used.
                    Customer customer2 = (Customer) savedStateHandle.b("customer");
                }
            }
        }
        return z6.p_2.a;
    }
}
