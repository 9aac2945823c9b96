/*
 * Writes local asset entities to the user's Firebase subtree and exposes a flow of remote asset
 * changes. Uploads merge into data/uid/assets by id, and reads are delegated to
 * AssetsSyncCollector inside a callbackFlow.
 */
package app.remote

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.entities.AssetEntity
import com.welrotro.streamhub.domain.models.Asset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirebaseAssetsDataSource(
    val database: FirebaseDatabase,
    val auth:     FirebaseAuth
) {

    suspend fun uploadAssets(
        list: List<AssetEntity>
    ): Result<Unit> {

        return try {

            // A missing user is logged and then reported as a failed Result rather than thrown,
            // and this return bypasses the catch below.
            val uid = auth.currentUser?.uid
                ?: return Result.failure(
                    IllegalStateException("User not logged").also {
                        Log.e(
                            "FirebaseAssetsDatasource",
                            "Error: User not logged"
                        )
                    }
                )

            val ref = database.getReference("data")
                .child(uid)

            // One multi-path update writes every asset under assets/<id> and leaves the other
            // children of data/uid alone. If two entities share an id, only the later one is kept
            // in the map.
            val updates = hashMapOf<String, Any>()
            list.forEach { asset ->
                updates["assets/${asset.id}"] = asset
            }
            ref.updateChildren(updates).await()

            Result.success(Unit)

        } catch (e: Exception) {

            Log.e(
                "FirebaseAssetsDatasource",
                "Error: ${e.localizedMessage}"
            )

            Result.failure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun collectList(lastSync: Long): Flow<List<Asset>> =
        callbackFlow<Any> { AssetsSyncCollector(this@FirebaseAssetsDataSource, lastSync).collect(this) } as Flow<List<Asset>>
}
