/*
 * Reads and writes folder rows through the FolderLocalSource dao, and launches push and pull
 * folder sync in a scope the caller owns. Both sync methods return the launched Job, and each runs
 * its task by invoking it with the launched coroutine's scope.
 */
package app.data.repository

import app.sync2.FolderLocalSource
import app.sync2.FolderSyncTask
import app.sync2.FolderSyncTaskStart
import com.welrotro.streamhub.core.local.entities.FolderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Folders repository over FolderLocalSource.
 */
class NotificationDataHolder(
    private val dataSource: FolderLocalSource
) {
    suspend fun existsByName(name: String, type: String, exceptId: String) = dataSource.dao.existsByName(name, type, exceptId)

    suspend fun insertFolder(folder: FolderEntity) = dataSource.dao.add(folder)

    suspend fun updateFolder(folder: FolderEntity) = dataSource.dao.update(folder)

    /**
     * Soft delete records the caller's time, while hardDeleteFolder removes the row.
     */
    suspend fun softDeleteFolder(id: String, time: Long) = dataSource.dao.softDelete(id, time)

    suspend fun hardDeleteFolder(folder: FolderEntity) = dataSource.dao.hardDelete(folder)

    /**
     * Type filtering is left to the dao, and no mapping is applied to its rows.
     */
    fun collectFoldersByType(type: String) = dataSource.dao.collectByType(type)

    /** Push of unsynced folders, in the caller's scope. */
    fun startFolderSync(scope: CoroutineScope) = scope.launch(Dispatchers.IO) { FolderSyncTaskStart(dataSource)(this) }

    /** Pull of remote folder changes, in the caller's scope. */
    fun syncFolders(scope: CoroutineScope) = scope.launch(Dispatchers.IO) { FolderSyncTask(dataSource)(this) }
}
