package app.sync2

import app.remote.FirebaseMessagesDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.MessagesDao
import ui.selection.SelectionState

/**
 * Properties are public so the generic sync collectors can reach the dao, remote source and sync
 * store.
 */
class MessagesRepository(
    val dao: MessagesDao,
    val firebaseDataSource: FirebaseMessagesDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
)
