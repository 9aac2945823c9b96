/*
 * Holds the movements DAO, remote source, sync settings and selection state for the refresher and
 * sync collector.
 */
package app.sync2

import app.remote.FirebaseMovementsDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.MovementsDao
import ui.selection.SelectionState

class MovementsRepository(
    val dao: MovementsDao,
    val firebaseDataSource: FirebaseMovementsDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
)
