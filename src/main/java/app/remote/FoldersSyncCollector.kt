/*
 * Streams the signed-in user's folders changed after lastSync through a kind-2
 * FirebaseEntityListener on data/uid/folders, ordered by updatedAt.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FoldersSyncCollector(
    private val source:    FirebaseFoldersDataSource,
    private val lastSync:  Long
) {
    suspend fun collect(sink: ProducerScope<Any>) {
        val user = source.auth.currentUser
        val uid = user?.uid
             ?: run {
                 sink.close(IllegalStateException("User not logged"))
                 return
             }

        val ref = source.database
            .getReference("data/$uid/folders")
            .orderByChild("updatedAt")
            .startAt((lastSync + 1).toDouble())

        val listener = FirebaseEntityListener(sink,2)
        ref.addValueEventListener(listener)
        // awaitClose suspends until the flow is closed or its collector is cancelled, then removes
        // the listener so no more snapshots arrive.
        sink.awaitClose {
            ref.removeEventListener(
                listener
            )
        }
    }
}
