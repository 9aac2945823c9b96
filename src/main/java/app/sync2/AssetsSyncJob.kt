/*
 * Feeds the assets DAO's sync flow into a SyncCollector and logs failures under AssetsDataSource.
 */
package app.sync2

import kotlinx.coroutines.flow.catch
import streamhub.sync.SyncCollector

class AssetsSyncJob(private val sync: AssetsSync) {

    suspend fun run() {
        // catch ends the flow on the first error, so run returns normally, and cancellations are
        // not logged.
        sync.dao.collectBySync()
            .catch { ErrorLogger(0, it).report() }
            .collect(SyncCollector(sync))
    }

}
