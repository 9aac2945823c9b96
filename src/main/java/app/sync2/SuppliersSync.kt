/*
 * Holds the supplier DAO, Firebase source, sync settings and selection state that SuppliersSyncJob
 * passes to its SyncCollector.
 */
package app.sync2

import app.remote.FirebaseSuppliersDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.SuppliersDao
import ui.selection.SelectionState

class SuppliersSync(
    val dao: SuppliersDao,
    val firebaseDataSource: FirebaseSuppliersDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
) {
    val suppliersDao get() = dao
}
