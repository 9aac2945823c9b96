/*
 * Collector that uploads each emitted list of rows and turns the syncing flag for its type on
 * around the upload.
 */
package streamhub.sync

import app.ui.state.SyncState
import ui.selection.SelectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Push of local rows not yet synced: each non-empty batch goes up in one write, and only a
 * successful write marks the rows synced. One factory function per data type builds it.
 */
class SyncCollector<T>(
    private val type: SyncState,
    private val syncManager: SelectionState,
    private val upload: suspend (List<T>) -> Result<Unit>,
    private val markSynced: suspend (List<T>) -> Unit,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        // An empty batch returns early, so the flag never turns on for it.
        if (value.isEmpty()) return
        syncManager.setSyncing(type, true)
        try {
            // A failed Result leaves the rows unmarked. markSynced receives exactly the list that
            // was uploaded.
            if (upload(value).isSuccess) markSynced(value)
        } finally {
            // finally clears the flag even when upload or markSynced throws.
            syncManager.setSyncing(type, false)
        }
    }
}
