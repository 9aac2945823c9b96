/*
 * Writes folder entities under the signed-in user's node in Firebase Realtime Database and streams
 * remote folders back as a flow. Writes are batched through upsertFolders, and reads pass a
 * callbackFlow producer and the last sync time to FoldersSyncCollector.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.FolderEntity
import kotlinx.coroutines.tasks.await
import com.welrotro.streamhub.domain.models.Folder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FirebaseFoldersDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    /**
     * Builds a single updateChildren map keyed "folders/<id>", so ids a and b land at
     * data/<uid>/folders/a and data/<uid>/folders/b, and a repeated id keeps only its last item.
     */
    suspend fun upsertFolders(items: List<FolderEntity>): Result<Unit> = try {
        // A missing user throws here, inside the try, so it comes back as a failure like any write
        // error.
        val userId = auth.currentUser?.uid ?: error("User not logged")
        val root = database.getReference("data").child(userId)
        val updates = buildMap {
            items.forEach { put("folders/${it.id}", it) }
        }
        root.updateChildren(updates).await()
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("FirebaseFoldersDataSource", "Error: ${e.localizedMessage}")
        Result.failure(e)
    }

    /**
     * Each collection builds a fresh FoldersSyncCollector, and its Any-typed flow is cast as a
     * whole to the folder list type.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Folder>> =
        callbackFlow<Any> { FoldersSyncCollector(this@FirebaseFoldersDataSource, lastSync).collect(this) } as Flow<List<Folder>>
}
