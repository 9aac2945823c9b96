/*
 * Feeds a callbackFlow producer from a live Realtime Database query over the user's messages newer
 * than the last sync. Each invocation adds one value listener and keeps it until the flow closes.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.remote.FirebaseEntityListener as EntityChangesListener

class MessagesChangeLambda(
    private val dataSource: FirebaseMessagesDataSource,
    private val lastUpdatedAt: Long
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val userId = dataSource.auth.currentUser?.uid
        // Closing the channel with an error fails the collector's flow, and because the channel is
        // already closed, returning without awaitClose is allowed.
        if (userId == null) {
            scope.close(IllegalStateException("User not logged"))
            return
        }

        // startAt lastUpdatedAt + 1 skips rows stamped exactly at the last sync, so 1000 starts
        // the range at 1001.0.
        val query = dataSource.database
            .getReference("data/$userId/messages")
            .orderByChild("updatedAt")
            .startAt((lastUpdatedAt + 1).toDouble())

        // Kind 3 selects message entities in the shared listener
        val listener = EntityChangesListener(scope, 3)
        query.addValueEventListener(listener)
        // Suspends until the collector cancels or the channel closes, then detaches the listener
        // so it stops firing.
        scope.awaitClose { query.removeEventListener(listener) }
    }
}
