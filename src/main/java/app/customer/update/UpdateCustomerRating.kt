/*
 * Stores a new rating for one customer as a single-item batch update and returns any failure as a
 * Result.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Customer

class UpdateCustomerRating(
    private val repository: CustomerLocalRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(customer: Customer, newRating: Int): Result<Unit> = runCatching {
        // The rating is stored as given, with no range check, and the copy gets synced reset to 0
        // and updatedAt set to now.
        repository.updateCustomers(arrayListOf(customer.copy(rating = newRating, synced = 0, updatedAt = System.currentTimeMillis())))
    }
}
