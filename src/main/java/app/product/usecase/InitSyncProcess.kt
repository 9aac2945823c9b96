package app.product.usecase

import kotlinx.coroutines.CoroutineScope
import app.data.repository.SubscriptionRepository
import app.domain.gateways.ProductGateway
import kotlinx.coroutines.flow.firstOrNull

class InitSyncProcess(
    private val repository: ProductGateway,
    private val subscription: SubscriptionRepository,
) {

    /**
     * Reads only the first subscription emission; a missing or inactive subscription leaves sync
     * untouched.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val subscription = subscription.subscriptions().firstOrNull()
        // Sync only runs for an active subscription; each call launches its own job in the scope
        if (subscription?.isActive == 1) {
            // Collection is started before the refresh so refreshed products reach the running
            // collector.
            repository.collectAllProducts(scope)
            repository.refreshProducts(scope)
        }
    }
}
