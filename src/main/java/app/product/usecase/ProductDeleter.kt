/*
 * Removes a product in one of two ways, depending on the first subscription value the subscription
 * repository emits. If that subscription is active, the product is soft-deleted by id with the
 * current time; otherwise the whole product is hard-deleted. Any Exception becomes a failed
 * Result.
 */
package app.product.usecase

import app.data.repository.SubscriptionRepository
import app.domain.gateways.ProductGateway
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.flow.first

class ProductDeleter(
    private val repository: ProductGateway,
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend fun delete(product: Product): Result<Unit> {
        return try {
            val subscription = subscriptionRepository.subscriptions().first()
            // A null subscription, or any isActive other than 1, counts as inactive and leads to a
            // hard delete.
            val isSubscriptionActive = subscription?.isActive == 1

            if (isSubscriptionActive) {
                repository.softDelete(product.id, System.currentTimeMillis())
            } else {
                repository.hardDelete(listOf(product))
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
