/*
 * Streams the signed-in user's assets changed after lastSync: a Firebase query feeds a kind-0
 * FirebaseEntityListener, which pushes results into the producer until the flow closes.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AssetsSyncCollector(
    private val source:    FirebaseAssetsDataSource,
    private val lastSync:  Long
) {
    suspend fun collect(sink: ProducerScope<Any>) {
        val user = source.auth.currentUser
        val uid = user?.uid
             ?: run {
                 sink.close(IllegalStateException("User not logged"))
                 return
             }

        // lastSync + 1 excludes items stamped exactly at lastSync, so lastSync 1000 starts the
        // query at updatedAt 1001.0.
        val ref = source.database
            .getReference("data/$uid/assets")
            .orderByChild("updatedAt")
            .startAt((lastSync + 1).toDouble())

        val listener = FirebaseEntityListener(sink,0)
        ref.addValueEventListener(listener)
        sink.awaitClose {
            ref.removeEventListener(
                listener
            )
        }
    }
}
