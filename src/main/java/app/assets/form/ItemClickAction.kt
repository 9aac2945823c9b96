/*
 * Runs as a no-argument click callback for customer, product, sale and supplier rows, and the
 * integer kind chooses the branch. Each constructor stores its arguments into the untyped fields
 * value, handler and source in its own order. invoke casts those fields back according to kind, so
 * a kind only works with the constructor whose layout its branch reads. Every branch navigates to
 * a details route when the selection it checks is empty, and otherwise passes the clicked item to
 * a selection call.
 */
package app.assets.form

import android.net.Uri
import androidx.compose.runtime.State
import app.state.CustomersState
import app.state.ProductsState
import app.state.SuppliersState
import app.viewmodel.CustomerViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.SaleFormViewModel
import app.viewmodel.DashboardStore as StateFlowHolder
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import androidx.navigation.NavController

// Click on a list item: opens its details screen when nothing is selected, otherwise toggles its selection.
class ItemClickAction : () -> Unit {
    /**
     * Kind 1 comes from the customer constructor; 2, 3 and 5 fit the second constructor; 0, 4 and
     * any other value fit the third.
     */
    @JvmField val kind: Int
    @JvmField val navigator: NavController
    @JvmField val value: Any?
    @JvmField val handler: Any?
    @JvmField val source: Any?

    constructor(navigator: NavController, value: Customer, customerViewModel: CustomerViewModel, customers: State<*>) {
        kind = 1
        this.navigator = navigator
        this.value = value
        handler = customerViewModel
        source = customers
    }

    /**
     * Puts the item in source and the view model in value; kind 3 also needs the state to be a
     * MutableState, and kind 5 needs the view model to be a StateFlowHolder.
     */
    constructor(navigator: NavController, item: Any?, viewModel: androidx.lifecycle.ViewModel, state: State<*>, kind: Int) {
        this.kind = kind
        this.navigator = navigator
        this.value = viewModel
        handler = state
        source = item
    }

    /**
     * Stores the arguments crosswise: the argument named handler becomes value, the one named
     * source becomes handler, and the list becomes source, which is how kinds 0, 4 and the default
     * branch read them.
     */
    constructor(value: List<*>, navigator: NavController, handler: Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.navigator = navigator
        this.value = handler
        this.handler = source
        this.source = value
    }

    /**
     * No cast is checked against kind, so a wrong pairing of constructor and kind fails with
     * ClassCastException on click rather than at construction.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val customer = value as Customer
                if ((source as List<*>).isEmpty()) {
                    navigator.navigate("customer_details/" + customer.id)
                } else {
                    (handler as CustomerViewModel).toggleSelection(customer)
                }
            }

            1 -> {
                val customer = value as Customer
                if (((source as State<*>).value as CustomersState).selectedCustomers.isEmpty()) {
                    navigator.navigate("customer_details/" + customer.id)
                } else {
                    (handler as CustomerViewModel).toggleSelection(customer)
                }
            }

            2 -> {
                val product = source as Product
                if (((handler as State<*>).value as ProductsState).selectedProducts.isEmpty()) {
                    navigator.navigate("product_details/" + product.id)
                } else {
                    (value as ProductsViewModel).toggleProductSelection(product)
                }
            }

            3 -> {
                val product = source as Product
                if (((handler as androidx.compose.runtime.MutableState<*>).value as ProductsState).selectedProducts.isEmpty()) {
                    navigator.navigate("product_details/" + product.id)
                } else {
                    (value as ProductsViewModel).toggleProductSelection(product)
                }
            }

            4 -> {
                val sale = value as Sale
                if ((source as List<*>).isEmpty()) {
                    // The whole sale goes into the route as Gson JSON, and Uri.encode escapes
                    // characters such as '/' and braces so the JSON stays one path segment;
                    // customers and products pass only their id.
                    navigator.navigate("sale_details/" + Uri.encode(Gson().toJson(sale)))
                } else {
                    (handler as SaleFormViewModel).toggleSelection(sale)
                }
            }

            5 -> {
                val supplier = source as Supplier
                if (((handler as State<*>).value as SuppliersState).selectedSuppliers.isEmpty()) {
                    navigator.navigate("supplier_details/" + Uri.encode(Gson().toJson(supplier)))
                } else {
                    (value as StateFlowHolder).onSupplierSelected(supplier)
                }
            }

            else -> {
                val supplier = value as Supplier
                if ((source as List<*>).isEmpty()) {
                    navigator.navigate("supplier_details/" + Uri.encode(Gson().toJson(supplier)))
                } else {
                    (handler as (Supplier) -> Unit).invoke(supplier)
                }
            }
        }
    }
}
