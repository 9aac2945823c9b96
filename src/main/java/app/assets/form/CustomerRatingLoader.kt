/*
 * Fetches a customer's details on the IO dispatcher through the view model's use case, then writes
 * them and the customer's rating into the given states.
 */
package app.assets.form

import androidx.compose.runtime.MutableState
import app.viewmodel.CustomerViewModel
import com.welrotro.streamhub.domain.models.CustomerWithDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CustomerRatingLoader(
    controller: CustomerViewModel,
    customerId: String,
    details: MutableState<CustomerWithDetails?>,
    rating: MutableState<Int>
) {
    details.value = withContext(Dispatchers.IO) {
        controller.useCases.getCustomerWithDetails.getCustomerWithDetails(customerId)
    }
    // The rating falls back to 0 when no details or customer were found.
    rating.value = details.value?.customer?.rating ?: 0
}
