/*
 * Streams remote records from the repository's data source into an UpsertCollector, starting from
 * the value read for the suppliers last-sync key.
 */
package app.sync2

import app.settings.PreferenceKeys
import app.sync.UpsertCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class CategoriesRefresher(
    private val repository: SuppliersSync
) {
    suspend fun refresh() {
        val lastSync = MutableStateFlow(
            repository.syncDataStore
                .observeSubscription(PreferenceKeys.suppliersLastSyncKey)
        )
        // flatMapLatest restarts collectList on each new lastSync value; a state flow never
        // completes, so refresh returns only on cancellation or error.
        lastSync
            .flatMapLatest(repository.firebaseDataSource::collectList)
            .collect(UpsertCollector(repository, lastSync))
    }
}
