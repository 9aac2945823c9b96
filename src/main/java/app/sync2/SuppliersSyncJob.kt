/*
 * Feeds the supplier DAO's sync flow into a SyncCollector and logs failures under
 * RoomSuppliersDataSource.
 */
package app.sync2

import kotlinx.coroutines.flow.catch
import streamhub.sync.SyncCollector

class SuppliersSyncJob(private val sync: SuppliersSync) {

    suspend fun run() {
        sync.dao.collectBySync()
            .catch { ErrorLogger(7, it).report() }
            .collect(SyncCollector(sync))
    }

}
