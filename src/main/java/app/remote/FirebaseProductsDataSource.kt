package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.ProductEntity

class FirebaseProductsDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    /**
     * One multi-path updateChildren call writes every product, so partial writes do not occur.
     */
    suspend fun upsertProducts(items: List<ProductEntity>): Result<Unit> = try {
        // Throws when signed out; the catch returns it as Result.failure.
        val userId = auth.currentUser?.uid ?: error("User not logged")
        val root = database.getReference("data").child(userId)
        val updates = buildMap {
            // Repeated ids overwrite each other; the last one wins.
            items.forEach { put("products/${it.id}", it) }
        }
        root.updateChildren(updates).awaitTask()
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("FirebaseProductsDataSource", "Error: ${e.localizedMessage}")
        Result.failure(e)
    }
}
