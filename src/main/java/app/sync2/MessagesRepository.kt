/*
 * Bundles the messages DAO, remote source, sync settings and selection state, and offers a
 * one-shot save and a timestamped soft delete.
 */
package app.sync2

import app.remote.FirebaseMessagesDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.MessagesDao
import com.welrotro.streamhub.domain.models.Message
import app.sync.UpsertCollector
import kotlinx.coroutines.flow.MutableStateFlow
import ui.selection.SelectionState

class MessagesRepository(
    val dao: MessagesDao,
    val firebaseDataSource: FirebaseMessagesDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
){
    /**
     * Builds a fresh UpsertCollector around the caller's lastSync and emits the whole list once as
     * a single value.
     */
    suspend fun saveAll(messages: List<Message>, lastSync: MutableStateFlow<Long>) = UpsertCollector(this, lastSync).emit(messages)

    /**
     * Marks the row by id, stamping it with the current epoch milliseconds.
     */
    suspend fun softDeleteMessage(message: Message) = dao.softDelete(message.id, System.currentTimeMillis())
}
