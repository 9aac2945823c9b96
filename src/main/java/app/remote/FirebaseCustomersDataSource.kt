/*
 * Writes local customer entities to the user's Firebase subtree and exposes a flow of remote
 * customer changes, following the same pattern as the asset data source but under
 * data/uid/customers.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.domain.models.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirebaseCustomersDataSource(
    val database: FirebaseDatabase,
    val auth:     FirebaseAuth
) {

    suspend fun uploadCustomers(
        list: List<CustomerEntity>
    ): Result<Unit> {

        return try {

            val uid = auth.currentUser?.uid
                ?: return Result.failure(
                    IllegalStateException("User not logged").also {
                        Log.e(
                            "FirebaseCustomersDataSource",
                            "Error: User not logged"
                        )
                    }
                )

            val ref = database.getReference("data")
                .child(uid)

            val updates = hashMapOf<String, Any>()
            // Keys are paths relative to data/uid, so a customer with id 7 is written to
            // data/uid/customers/7 and replaces whatever was stored there.
            list.forEach { customer ->
                updates["customers/${customer.id}"] = customer
            }
            // await suspends until the Firebase write task completes and throws if it fails; that
            // exception is logged and returned as Result.failure.
            ref.updateChildren(updates).await()

            Result.success(Unit)

        } catch (e: Exception) {

            Log.e(
                "FirebaseCustomersDataSource",
                "Error: ${e.localizedMessage}"
            )

            Result.failure(e)
        }
    }

    /** Listens to customers changed after lastSync (see CustomersSyncCollector). */
    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Customer>> =
        callbackFlow<Any> { CustomersSyncCollector(this@FirebaseCustomersDataSource, lastSync).collect(this) } as Flow<List<Customer>>
}
