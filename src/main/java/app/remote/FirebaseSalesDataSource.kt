/*
 * Pushes sale entities to the signed-in user's Realtime Database node and streams sale changes
 * after a sync time. upsertSales batches every item into one updateChildren call, and collectList
 * runs a SalesChangeLambda inside a callbackFlow and casts each emission to a sale list.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import com.welrotro.streamhub.core.local.entities.SaleEntity

class FirebaseSalesDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    /**
     * Each item goes to "sales/<id>" under data/<uid> within a single update, and a repeated id
     * keeps only its last entry.
     */
    suspend fun upsertSales(items: List<SaleEntity>): Result<Unit> = try {
        // Without a user, error throws inside the try, so the call returns a failure instead of
        // crashing.
        val userId = auth.currentUser?.uid ?: error("User not logged")
        val root = database.getReference("data").child(userId)
        val updates = buildMap {
            items.forEach { put("sales/${it.id}", it) }
        }
        // Suspends until the write completes, and a rejection throws into the catch.
        root.updateChildren(updates).await()
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("FirebaseSalesDataSource", "Error: ${e.localizedMessage}")
        Result.failure(e)
    }

    /** Remote rows changed after lastSync, as a list per change (the pull's source). */
    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Sale>> =
        callbackFlow<Any> { SalesChangeLambda(this@FirebaseSalesDataSource, lastSync)(this) }.map { it as List<Sale> }
}
