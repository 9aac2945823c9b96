/*
 * Streams the user's products changed after the last sync into a callbackFlow producer through a
 * live ordered query. Each invocation registers one value listener and unregisters it when
 * collection stops.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.remote.FirebaseEntityListener as EntityChangesListener

class ProductsChangeLambda(
    private val dataSource: FirebaseProductsDataSource,
    private val lastUpdatedAt: Long
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val userId = dataSource.auth.currentUser?.uid
        // With no signed-in user, the flow fails with this exception, and the already-closed
        // channel lets the block return without awaitClose.
        if (userId == null) {
            scope.close(IllegalStateException("User not logged"))
            return
        }

        // The range starts one past lastUpdatedAt, so a product stamped exactly at the last sync
        // time is skipped, for example 42 starts at 43.0.
        val query = dataSource.database
            .getReference("data/$userId/products")
            .orderByChild("updatedAt")
            .startAt((lastUpdatedAt + 1).toDouble())

        // Kind 5 selects product entities in the shared listener
        val listener = EntityChangesListener(scope, 5)
        query.addValueEventListener(listener)
        // Without awaitClose, callbackFlow would throw when the block returned, and the cleanup
        // here removes the listener on cancel.
        scope.awaitClose { query.removeEventListener(listener) }
    }
}
