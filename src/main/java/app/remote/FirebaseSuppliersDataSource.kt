/*
 * Writes a user's suppliers to the Realtime Database under data/<uid>/suppliers and exposes a flow
 * of remote changes built by suppliersListenerCoroutine, which reads this class's database and
 * auth fields. Both paths need a signed-in user.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirebaseSuppliersDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    suspend fun pushSuppliers(suppliers: List<SupplierEntity>): Result<Unit> {
        return try {
            val userId = auth.currentUser?.uid ?: run {
                Log.e("FirebaseSuppliersDataSource", "Error: User not logged")
                return Result.failure(IllegalStateException("User not logged"))
            }
            val ref = database.getReference("data").child(userId)
            // Each key is a path relative to data/<uid>, so an id of 7 becomes suppliers/7, and
            // one updateChildren call writes every entry while leaving unlisted suppliers as they
            // are.
            val updates = suppliers.associateTo(HashMap()) { "suppliers/${it.id}" to it }
            ref.updateChildren(updates).await()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("FirebaseSuppliersDataSource", "Error: ${e.localizedMessage}")
            Result.failure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun collectList(since: Long): Flow<List<Supplier>> = callbackFlow<Any> { suppliersListenerCoroutine(this@FirebaseSuppliersDataSource, since) } as Flow<List<Supplier>>
}
