/*
 * Pushes tags to data/<uid>/tags in the same way as the supplier data source and exposes a flow
 * fed by tagsListenerCoroutine, which reads this class's database and auth fields.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.TagEntity
import com.welrotro.streamhub.domain.models.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirebaseTagsDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    suspend fun pushTags(tags: List<TagEntity>): Result<Unit> {
        return try {
            val userId = auth.currentUser?.uid ?: run {
                Log.e("FirebaseTagsDataSource", "Error: User not logged")
                // The return inside run leaves pushTags directly, so no write is attempted without
                // a user; errors from the write itself are caught below and logged.
                return Result.failure(IllegalStateException("User not logged"))
            }
            val ref = database.getReference("data").child(userId)
            // An empty list produces an empty update map.
            val updates = tags.associateTo(HashMap()) { "tags/${it.id}" to it }
            ref.updateChildren(updates).await()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("FirebaseTagsDataSource", "Error: ${e.localizedMessage}")
            Result.failure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun collectList(since: Long): Flow<List<Tag>> = callbackFlow<Any> { tagsListenerCoroutine(this@FirebaseTagsDataSource, since) } as Flow<List<Tag>>
}
