/*
 * Pipes the user's sales changed after the last sync into a callbackFlow producer through a live
 * query ordered by updatedAt. One value listener lives for each invocation, until the flow closes.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.remote.FirebaseEntityListener as EntityChangesListener

class SalesChangeLambda(
    private val dataSource: FirebaseSalesDataSource,
    private val lastUpdatedAt: Long
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val userId = dataSource.auth.currentUser?.uid
        // Closing with an error makes the collector's flow fail, and because the channel is
        // closed, the return is allowed without awaitClose.
        if (userId == null) {
            scope.close(IllegalStateException("User not logged"))
            return
        }

        // Starting at lastUpdatedAt + 1 excludes rows stamped at the last sync, so 2000 gives
        // 2001.0.
        val query = dataSource.database
            .getReference("data/$userId/sales")
            .orderByChild("updatedAt")
            .startAt((lastUpdatedAt + 1).toDouble())

        // Kind 6 selects sale entities in the shared listener
        val listener = EntityChangesListener(scope, 6)
        query.addValueEventListener(listener)
        // Holds the producer open during collection, then detaches the listener when the flow is
        // cancelled or closed.
        scope.awaitClose { query.removeEventListener(listener) }
    }
}
