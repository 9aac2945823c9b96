/*
 * Streams remote asset records into an UpsertCollector, starting from the value read once for the
 * assets last-sync key.
 */
package app.sync2

import app.settings.PreferenceKeys
import app.sync.UpsertCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class CustomersRefresher(
    private val repository: AssetsSync
) {
    suspend fun refresh() {
        // The collector gets this same flow, so any value it writes here restarts collectList
        // through flatMapLatest below.
        val lastSync = MutableStateFlow(
            repository.syncDataStore
                .observeSubscription(PreferenceKeys.assetsLastSyncKey)
        )
        // Because a state flow never completes, this collect suspends until the coroutine is
        // cancelled or an error escapes.
        lastSync
            .flatMapLatest(repository.firebaseDatasource::collectList)
            .collect(UpsertCollector(repository, lastSync))
    }
}
