/*
 * Holds the tag DAO, Firebase tag source, sync settings and selection state that both tag sync
 * jobs read.
 */
package app.sync2

import app.remote.FirebaseTagsDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.TagDao
import ui.selection.SelectionState

class TagsSync(
    val dao: TagDao,
    val firebaseDataSource: FirebaseTagsDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
) {
    val tagDao get() = dao
}
