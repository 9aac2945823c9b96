/*
 * Feeds remote folder lists into local storage. Each last-sync value picks a remote collectList
 * query, and flatMapLatest drops the previous query when the value changes. Every emitted list
 * goes to upsertFolders along with the same flow, so the upsert step can move it. The scope
 * argument is unused.
 */
package app.sync2

import app.settings.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

public class FolderSyncTask(
    private val dependencies: FolderLocalSource,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored last-sync value seeds the flow that drives the remote query
        val lastSync = MutableStateFlow(
            dependencies.syncDataStore.observeSubscription(PreferenceKeys.foldersLastSyncKey)
        )
        lastSync
            .flatMapLatest(dependencies.firebaseDatasource::collectList)
            .collect { folders -> dependencies.upsertFolders(folders, lastSync) }
    }
}
