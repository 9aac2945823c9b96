/*
 * Holds the folder DAO, the remote folder source, the sync settings store and a SelectionState
 * kept as syncManager, and offers two sync steps. updateStatus passes local folder entities to a
 * SyncCollector built on this object. upsertFolders passes remote folders to an UpsertCollector
 * that also gets the last-sync flow.
 */
package app.sync2

import app.remote.FirebaseFoldersDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.FoldersDao
import app.sync.UpsertCollector
import com.welrotro.streamhub.core.local.entities.FolderEntity
import com.welrotro.streamhub.domain.models.Folder
import kotlinx.coroutines.flow.MutableStateFlow
import streamhub.sync.SyncCollector
import ui.selection.SelectionState

public class FolderLocalSource(
    public val dao: FoldersDao,
    public val firebaseDatasource: FirebaseFoldersDataSource,
    public val syncDataStore: SyncRepository,
    public val syncManager: SelectionState,
) {
    suspend fun updateStatus(folders: List<FolderEntity>) = SyncCollector(this).emit(folders)

    suspend fun upsertFolders(folders: List<Folder>, lastSync: MutableStateFlow<Long>) = UpsertCollector(this, lastSync).emit(folders)
}
