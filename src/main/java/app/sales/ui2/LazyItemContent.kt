/*
 * Renders one lazy-list item for a customer list, and separately forwards a rectangle to the
 * platform autofill service. For type 0, data holds rows of customer and sales pairs, and each row
 * becomes a horizontal set of equal-width cards. For type 1, data is a flat customer list shown as
 * one screen entry per item. Both item kinds build a remembered CustomerNavigationAction: cards
 * use its sales route and list entries use its details route. Any other type renders nothing.
 */
package app.sales.ui2

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welrotro.streamhub.domain.models.Customer
import app.ui.CustomerItem
import app.ui.CustomerScreen

class LazyItemContent(
    private val type: Int,
    private val data: Any?,
    private val target: Any?
) {
    @Composable
    fun invoke(scope: LazyItemScope, itemIndex: Int) {
        when (type) {
            0 -> {
                val navigator = target as NavController
                // Data must be a list of rows, each a list of Pair(customer, sales list), or these
                // casts throw ClassCastException.
                val row = (data as ArrayList<*>)[itemIndex] as List<*>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    row.forEach { entry ->
                        val (customer, sales) = entry as Pair<*, *>
                        customer as Customer
                        sales as List<*>
                        Box(modifier = Modifier.weight(1f)) {
                            // Keying remember on the navigator and the customer reuses one action
                            // across recompositions until either of them changes.
                            val action = remember(navigator, customer) {
                                CustomerNavigationAction(navigator, customer, 0)
                            }
                            // Only the number of sales reaches the card.
                            CustomerItem(customer, sales.size, action)
                        }
                    }
                    // Fill the rest of the row so every card keeps a third of the width
                    repeat(3 - row.size) {
                        // A row of two entries adds one spacer and a row of three adds none. More
                        // than three gives a negative count, and repeat then runs zero times.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            1 -> {
                val navigator = target as NavController
                val customer = (data as List<*>)[itemIndex] as Customer
                val action = remember(navigator, customer) {
                    CustomerNavigationAction(navigator, customer, 1)
                }
                // The empty lambda leaves that callback with no effect.
                CustomerScreen(customer, false, action, {})
            }
        }
    }

    // Requests autofill for the node inside the given bounds
    fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // This overload reinterprets data and target, so it only works when the instance was built
        // with those holder types, and throws ClassCastException otherwise.
        val manager = data as h0.b_2
        // The holder's Rect is overwritten in place on every call before it is passed to
        // requestAutofill.
        manager.f.set(left, top, right, bottom)
        (manager.a.b as AutofillManager).requestAutofill(manager.c, (target as E0.H_2).b, manager.f)
    }
}
