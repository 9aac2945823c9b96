/*
 * Streams remote product records into an UpsertCollector, starting from the value read once for
 * the products last-sync key.
 */
package app.sync2

import app.settings.PreferenceKeys
import app.sync.UpsertCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class ProductsRefresher(
    private val repository: ProductsRepository
) {
    suspend fun refresh() {
        val lastSync = MutableStateFlow(
            repository.syncDataStore
                .observeSubscription(PreferenceKeys.productsLastSyncKey)
        )
        // Each new lastSync value cancels the running collectList and starts another; the call
        // returns only on cancellation or error.
        lastSync
            .flatMapLatest(repository.firebaseDataSource::collectList)
            .collect(UpsertCollector(repository, lastSync))
    }
}
