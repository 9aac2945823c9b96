/*
 * Streams remote sale records into an UpsertCollector, starting from the value read once for the
 * sales last-sync key.
 */
package app.sync2

import app.settings.PreferenceKeys
import app.sync.UpsertCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class SalesRefresher(
    private val repository: SalesRepository
) {
    suspend fun refresh() {
        val lastSync = MutableStateFlow(
            repository.syncDataStore
                .observeSubscription(PreferenceKeys.salesLastSyncKey)
        )
        // Each new lastSync value cancels the running collectList and starts another; the call
        // returns only on cancellation or error.
        lastSync
            .flatMapLatest(repository.firebaseDataSource::collectList)
            .collect(UpsertCollector(repository, lastSync))
    }
}
