/*
 * Feeds the customers DAO's sync flow into a SyncCollector and logs failures under
 * RoomCustomersDataSource.
 */
package app.sync2

import kotlinx.coroutines.flow.catch
import streamhub.sync.SyncCollector

class CustomersLocalSyncJob(private val sync: CustomersSync) {

    suspend fun run() {
        sync.dao.collectBySync()
            .catch { ErrorLogger(1, it).report() }
            .collect(SyncCollector(sync))
    }

}
