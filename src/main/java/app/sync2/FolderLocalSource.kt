package app.sync2

import app.remote.FirebaseFoldersDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.FoldersDao
import ui.selection.SelectionState

/**
 * Holds the shared dependencies of the folder sync tasks and adds no behaviour.
 */
public class FolderLocalSource(
    public val dao: FoldersDao,
    public val firebaseDatasource: FirebaseFoldersDataSource,
    public val syncDataStore: SyncRepository,
    public val syncManager: SelectionState,
)
