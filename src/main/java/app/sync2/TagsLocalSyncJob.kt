/*
 * Feeds the tag DAO's sync flow into a SyncCollector and logs failures under RoomTagsDataSource.
 */
package app.sync2

import kotlinx.coroutines.flow.catch
import streamhub.sync.SyncCollector

class TagsLocalSyncJob(private val sync: TagsSync) {

    suspend fun run() {
        sync.dao.collectBySync()
            .catch { ErrorLogger(8, it).report() }
            .collect(SyncCollector(sync))
    }

}
