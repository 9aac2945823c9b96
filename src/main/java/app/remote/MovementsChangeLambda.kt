/*
 * Drives a callbackFlow producer from a live query over the user's movements whose updatedAt is
 * past the last sync. One value listener is attached per invocation and removed when the flow
 * ends.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.remote.FirebaseEntityListener as EntityChangesListener

class MovementsChangeLambda(
    private val dataSource: FirebaseMovementsDataSource,
    private val lastUpdatedAt: Long
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val userId = dataSource.auth.currentUser?.uid
        // An error close ends the collector's flow with this exception, and since the channel is
        // already closed, the early return needs no awaitClose.
        if (userId == null) {
            scope.close(IllegalStateException("User not logged"))
            return
        }

        // Adding 1 leaves out rows stamped exactly at lastUpdatedAt, so 500 makes the query begin
        // at 501.0.
        val query = dataSource.database
            .getReference("data/$userId/movements")
            .orderByChild("updatedAt")
            .startAt((lastUpdatedAt + 1).toDouble())

        // Kind 4 selects movement entities in the shared listener
        val listener = EntityChangesListener(scope, 4)
        query.addValueEventListener(listener)
        // Keeps the producer suspended while the flow is collected, and removes the listener once
        // it closes.
        scope.awaitClose { query.removeEventListener(listener) }
    }
}
