/*
 * Listens on data/<uid>/tags like the supplier listener, closing the flow with an error when no
 * user is signed in.
 */
package app.remote

import kotlinx.coroutines.channels.awaitClose
import com.welrotro.streamhub.core.local.entities.TagEntity
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any>.tagsListenerCoroutine(
    repository: FirebaseTagsDataSource,
    since: Long,
) {
    val rawUserId: String? = repository.auth.currentUser?.uid
    if (rawUserId == null) {
        close(IllegalStateException("User not logged"))
        return
    }

    val userId: String = rawUserId

    val ref = repository.database.getReference("data/$userId/tags")

    val listener = FirebaseEntityListener(this, 9)
    val query = ref.orderByChild("updatedAt").startAt((since + 1).toDouble())
    query.addValueEventListener(listener)
    // awaitClose suspends until the flow closes, then detaches the listener so it stops sending.
    awaitClose { query.removeEventListener(listener) }
}
