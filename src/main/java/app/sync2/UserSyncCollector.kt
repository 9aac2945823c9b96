/*
 * Does the message counterpart of the folder sync. Each last-sync value picks a remote collectList
 * query, and flatMapLatest abandons the old query once the value changes. Every emitted batch goes
 * to saveAll together with the flow, so saving can advance it. The scope argument is unused.
 */
package app.sync2

import app.settings.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

public class UserSyncCollector(
    private val dependencies: MessagesRepository,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored last-sync value seeds the flow that drives the remote query
        val lastSync = MutableStateFlow(
            dependencies.syncDataStore.observeSubscription(PreferenceKeys.messagesLastSyncKey)
        )
        lastSync
            .flatMapLatest(dependencies.firebaseDataSource::collectList)
            .collect { messages -> dependencies.saveAll(messages, lastSync) }
    }
}
