/*
 * Deletes a customer on the IO dispatcher. It reads the first emitted subscription: when that
 * subscription is active (isActive == 1), the customer's tag is soft-deleted with the current
 * time; otherwise the customer is mapped to an entity and its tag is removed. Any exception
 * becomes a failed Result instead of being thrown.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.domain.gateways.CustomerGateway
import app.mapping.CustomerMapper
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class DeleteCustomer(
    repository: CustomerLocalRepository,
    private val subscriptionRepository: SubscriptionRepository,
) {
    private val repository: CustomerGateway = repository

    suspend fun execute(customer: Customer): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val subscription = subscriptionRepository.subscriptions().firstOrNull()

            // A missing subscription (null from an empty flow) or any isActive value other than 1
            // leads to the hard removal.
            if (subscription != null && subscription.isActive == 1) {
                val now = System.currentTimeMillis()
                repository.markCustomerTagAsDeleted(customerId = customer.id, time = now)
            } else {
                val customerToDelete = CustomerMapper.toEntity(customer)
                repository.removeCustomerTag(customerToDelete)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
