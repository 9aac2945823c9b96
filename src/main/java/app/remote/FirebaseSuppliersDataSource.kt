package app.remote

import android.util.Log
import app.ui.InboxScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.SupplierEntity

class FirebaseSuppliersDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    suspend fun pushSuppliers(suppliers: List<SupplierEntity>): Result<Unit> {
        return try {
            // A missing user returns failure directly from the function, skipping the catch block.
            val userId = auth.currentUser?.uid ?: run {
                Log.e("FirebaseSuppliersDataSource", "Error: User not logged")
                return Result.failure(IllegalStateException("User not logged"))
            }
            val ref = database.getReference("data").child(userId)
            // Paths are relative to data/userId, so one updateChildren writes every supplier
            // atomically; duplicate ids keep the last entry.
            val updates = suppliers.associateTo(HashMap()) { "suppliers/${it.id}" to it }
            InboxScreen.awaitTask(ref.updateChildren(updates))
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("FirebaseSuppliersDataSource", "Error: ${e.localizedMessage}")
            Result.failure(e)
        }
    }

}
