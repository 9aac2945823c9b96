/*
 * Starts background sync only for an active subscription. If the first subscription value is null
 * or its isActive is not 1, it returns. Otherwise it launches two independent IO coroutines in the
 * given scope, one for the supplier sync job and one for the category refresh.
 */
package app.supplier

import app.data.repository.SubscriptionRepository
import app.data.repository.SupplierRepository
import app.sync2.CategoriesRefresher
import app.sync2.SuppliersSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InitSyncProcessUseCase(
   private val repository: SupplierRepository,
    private val subscription: SubscriptionRepository
) {
    suspend fun initSync(scope: CoroutineScope) {
        val sub = subscription.subscriptions().first()

        if (sub?.isActive != 1)
            return

        // initSync returns without waiting for either launched job.
        scope.launch(Dispatchers.IO) {
            val job =
                SuppliersSyncJob(repository.dataSource)

            job.run()
        }

        scope.launch(
            Dispatchers.IO,
        ) {
            val refresher =
                CategoriesRefresher(
                    repository.dataSource,
                )
            refresher.refresh()
        }

    }
}
