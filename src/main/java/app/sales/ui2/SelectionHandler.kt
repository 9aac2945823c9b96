/*
 * Builds a one-argument callback that applies a selection to the sale form, branching on type. A
 * product selection fills the product, supplier and price fields, clears the profile, then writes
 * false into the shared state. A customer selection sets the customer and also writes false. Any
 * other type treats the argument as a search query, stores it in the same state and starts the
 * search.
 */
package app.sales.ui2

import androidx.lifecycle.viewModelScope
import app.form.SaleFormField
import app.viewmodel.SaleFormViewModel
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionHandler(
    private val formState: SaleFormViewModel,
    private val state: MutableState<Any?>,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> { // handleProductSelection
                val product = p1 as Product
                formState.updateField(SaleFormField.PRODUCT_ID, product.id)
                formState.updateField(SaleFormField.SUPPLIER_ID, product.supplierId)
                formState.updateField(SaleFormField.SALE_PRICE, product.salePrice.toString())
                // Clearing the profile stops a value left over from a previously chosen product.
                formState.updateField(SaleFormField.PROFILE, "")
                state.value = false
            }
            1 -> { // handleCustomerSelection
                val customer = p1 as Customer
                formState.updateField(SaleFormField.CUSTOMER_ID, customer.id)
                state.value = false
            }
            else -> { // handleDirectQuery
                val query = p1 as String
                state.value = query
                // Launch returns at once. The search runs on the IO dispatcher in the view model's
                // scope, so it ends with that scope.
                formState.viewModelScope.launch(Dispatchers.IO) {
                    formState.performSearch(query)
                }
            }
        }
    }
}
