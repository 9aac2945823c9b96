/*
 * Starts tag sync only when the first emitted subscription exists and has isActive equal to 1. It
 * then launches the local and remote sync jobs as two independent IO coroutines in the given scope
 * and returns without waiting for them.
 */
package app.tag.usecase

import app.data.repository.StockDataHolder
import app.data.repository.SubscriptionRepository
import app.sync2.TagsLocalSyncJob
import app.sync2.TagsRemoteSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InitSyncProcess(
    private val repository: StockDataHolder,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun start(scope: CoroutineScope) {
        val subscription = subscriptionRepository
            .subscriptions()
            .first()

        // A null subscription or any isActive value other than 1 skips sync entirely.
        if (subscription == null || subscription.isActive != 1) {
            return
        }

        val sourceDatasource = repository.datasource

        scope.launch(Dispatchers.IO) {
            with(scope) { TagsLocalSyncJob(sourceDatasource).run() }
        }

        scope.launch(Dispatchers.IO) {
            with(scope) { TagsRemoteSyncJob(sourceDatasource).run() }
        }
    }

}
