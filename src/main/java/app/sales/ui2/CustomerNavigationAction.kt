/*
 * Builds a no-argument callback that navigates from one customer. Type 0 serializes the whole
 * customer to JSON for the sales route, and any other type passes only the customer's id to the
 * details route.
 */
package app.sales.ui2

import android.net.Uri
import androidx.navigation.NavController
import com.welrotro.streamhub.domain.models.Customer
import com.google.gson.Gson

class CustomerNavigationAction(
    private val navigator: NavController,
    private val customer: Customer,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> { // customerSales
                // URI-encoding keeps characters in the JSON from breaking the route path.
                val encodedCustomer = Uri.encode(Gson().toJson(customer))
                val route = "customer_sales/$encodedCustomer"
                navigator.navigate(route)
            }
            else -> { // customerDetails
                val route = "customer_details/${customer.id}"
                navigator.navigate(route)
            }
        }
    }
}
