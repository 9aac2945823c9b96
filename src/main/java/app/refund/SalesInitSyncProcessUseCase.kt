package app.refund

import app.data.repository.SaleRepository
import app.data.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** Starts the sales push and pull in scope, for an active subscription only. */
class SalesInitSyncProcessUseCase(
    private val repository: SaleRepository,
    private val subscription: SubscriptionRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (subscription.subscriptions().firstOrNull()?.isActive == 1) {
            repository.collectAllSales(scope)
            repository.refreshSales(scope)
        }
    }
}
