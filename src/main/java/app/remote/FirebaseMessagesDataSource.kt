/*
 * Saves message entities under the signed-in user's data node in Realtime Database and exposes
 * remote message changes as a flow. Writes go out as one multi-path update, and reads run a
 * MessagesChangeLambda inside a callbackFlow.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.MessageEntity
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirebaseMessagesDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    /**
     * Keys every item as "messages/<id>" under data/<uid>; two items with one id collapse to the
     * later one before the write.
     */
    suspend fun upsertMessages(items: List<MessageEntity>): Result<Unit> = try {
        val userId = auth.currentUser?.uid ?: error("User not logged")
        val root = database.getReference("data").child(userId)
        val updates = buildMap {
            items.forEach { put("messages/${it.id}", it) }
        }
        // await suspends until the server accepts or rejects the update, and a rejection throws
        // into the catch below.
        root.updateChildren(updates).await()
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("FirebaseMessagesDataSource", "Error: ${e.localizedMessage}")
        Result.failure(e)
    }

    /**
     * Every collector gets its own MessagesChangeLambda and so its own listener, and the Any-typed
     * flow is cast whole to the message list type.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Message>> =
        callbackFlow<Any> { MessagesChangeLambda(this@FirebaseMessagesDataSource, lastSync)(this) } as Flow<List<Message>>
}
