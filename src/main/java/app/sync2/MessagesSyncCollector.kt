/*
 * Feeds the messages DAO's collectBySync flow into a SyncCollector for this repository.
 */
package app.sync2

import kotlinx.coroutines.flow.catch
import streamhub.sync.SyncCollector

class MessagesSyncCollector(
    private val repository: MessagesRepository
) {
    suspend fun sync() {
        // An upstream DAO error ends sync quietly; collector errors still propagate.
        repository.dao
            .collectBySync()
            .catch { }
            .collect(SyncCollector(repository))
    }
}
