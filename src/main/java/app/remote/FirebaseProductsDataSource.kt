/*
 * Uploads product entities to the signed-in user's Realtime Database node and streams product
 * changes newer than a sync time. Writes are merged into one updateChildren map, and reads are
 * driven by ProductsChangeLambda inside a callbackFlow whose emissions are cast to product lists
 * one by one.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import com.welrotro.streamhub.core.local.entities.ProductEntity

class FirebaseProductsDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    /**
     * Paths take the form "products/<id>" under data/<uid>, so ids 7 and 9 update products/7 and
     * products/9 together, and a repeated id keeps its last item.
     */
    suspend fun upsertProducts(items: List<ProductEntity>): Result<Unit> = try {
        // A missing user throws inside the try and is returned as a failure.
        val userId = auth.currentUser?.uid ?: error("User not logged")
        val root = database.getReference("data").child(userId)
        val updates = buildMap {
            items.forEach { put("products/${it.id}", it) }
        }
        // Waits for the server result, and any failure throws into the catch.
        root.updateChildren(updates).await()
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("FirebaseProductsDataSource", "Error: ${e.localizedMessage}")
        Result.failure(e)
    }

    /** Remote rows changed after lastSync, as a list per change (the pull's source). */
    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Product>> =
        callbackFlow<Any> { ProductsChangeLambda(this@FirebaseProductsDataSource, lastSync)(this) }.map { it as List<Product> }
}
