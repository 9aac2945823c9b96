/*
 * Feeds the movements DAO's collectBySync flow into a SyncCollector for this repository.
 */
package app.sync2

import kotlinx.coroutines.flow.catch
import streamhub.sync.SyncCollector

class MovementsSyncCollector(
    private val repository: MovementsRepository
) {
    suspend fun sync() {
        // An upstream DAO error ends sync quietly; collector errors still propagate.
        repository.dao
            .collectBySync()
            .catch { }
            .collect(SyncCollector(repository))
    }
}
