/*
 * Attaches a value listener to the current user's suppliers, filtered by updatedAt, for the
 * lifetime of a callbackFlow producer, and removes it when the flow closes.
 */
package app.remote

import kotlinx.coroutines.channels.awaitClose
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any>.suppliersListenerCoroutine(
    repository: FirebaseSuppliersDataSource,
    since: Long,
) {
    val rawUserId: String? = repository.auth.currentUser?.uid
    if (rawUserId == null) {
        close(IllegalStateException("User not logged"))
        return
    }

    val userId: String = rawUserId

    // Notar que su nodo está bajo el mismo path 'data/$userId/'
    val ref = repository.database.getReference("data/$userId/suppliers")

    val listener = FirebaseEntityListener(this, 8)

    // startAt is inclusive, so since + 1 skips records stamped exactly at since: a since of 100
    // matches updatedAt 101 and later.
    val query = ref.orderByChild("updatedAt").startAt((since + 1).toDouble())
    query.addValueEventListener(listener)
    awaitClose { query.removeEventListener(listener) }
}
