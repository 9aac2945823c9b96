/*
 * Sends movement entities to the signed-in user's Realtime Database node and streams movement
 * changes made after a given sync time. Uploads go through upsertMovements as one updateChildren
 * call, and the flow comes from a MovementsChangeLambda inside a callbackFlow.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.domain.models.Movement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import com.welrotro.streamhub.core.local.entities.MovementEntity

class FirebaseMovementsDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    /**
     * Each item becomes the path "movements/<id>", so the whole list is written in one call, and a
     * duplicated id keeps only its last entry.
     */
    suspend fun upsertMovements(items: List<MovementEntity>): Result<Unit> = try {
        // Without a user, error throws inside the try, so the caller gets Result.failure rather
        // than an exception.
        val userId = auth.currentUser?.uid ?: error("User not logged")
        val root = database.getReference("data").child(userId)
        val updates = buildMap {
            items.forEach { put("movements/${it.id}", it) }
        }
        // Suspends until the write finishes, and a failed write throws into the catch.
        root.updateChildren(updates).await()
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("FirebaseMovementsDataSource", "Error: ${e.localizedMessage}")
        Result.failure(e)
    }

    /** Remote rows changed after lastSync, as a list per change (the pull's source). */
    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Movement>> =
        callbackFlow<Any> { MovementsChangeLambda(this@FirebaseMovementsDataSource, lastSync)(this) }.map { it as List<Movement> }
}
