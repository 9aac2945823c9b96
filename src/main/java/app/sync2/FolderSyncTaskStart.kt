/*
 * Collects the DAO's collectBySync flow and passes each emitted folder list to updateStatus one at
 * a time; the onEach stage does nothing.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

public class FolderSyncTaskStart(
    private val dependencies: FolderLocalSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dependencies.dao.collectBySync()
            .onEach { }
            .collect(dependencies::updateStatus)
    }
}
