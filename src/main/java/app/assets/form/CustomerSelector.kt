/*
 * Syncs the view model's current and selected customers with an optional id: a known id becomes
 * current, and also selected if nothing is selected yet; a null id clears both.
 */
package app.assets.form

import androidx.compose.runtime.MutableState
import app.state.CustomersState
import app.viewmodel.CustomerViewModel
import com.welrotro.streamhub.domain.models.Customer

suspend fun CustomerSelector(
    customerId: String?,
    handler: CustomerViewModel,
    customers: MutableState<List<Customer>>,
    state: MutableState<CustomersState>
) {
    if (customerId != null) {
        // An id missing from the list yields null, which clears the current customer.
        val eticApp = customers.value.firstOrNull { it.id == customerId }
        handler.setCurrentCustomer(eticApp)
        if (eticApp != null && state.value.selectedCustomers.isEmpty()) {
            handler.addSelectedCustomer(eticApp)
        }
    } else {
        handler.setCurrentCustomer(null)
        handler.clearSelectedCustomers()
    }
}
