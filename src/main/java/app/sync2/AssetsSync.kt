/*
 * Holds the assets DAO, Firebase and storage sources, sync settings and selection state;
 * AssetsSyncJob passes the whole bundle to SyncCollector.
 */
package app.sync2

import app.remote.AssetsStorageSource
import app.remote.FirebaseAssetsDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.AssetsDao
import ui.selection.SelectionState

class AssetsSync(
    val dao: AssetsDao,
    val firebaseDatasource: FirebaseAssetsDataSource,
    val storageDataSource: AssetsStorageSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
)
