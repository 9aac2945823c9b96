/*
 * Turns Firebase value events into flow emissions for every synced entity type, choosing the model
 * class by the kind number each collector passes in. On each data change it decodes every child of
 * the snapshot, marks each one synced and sends the whole list into the producer. A cancelled
 * query is logged and closes the producer with the database error. Kinds 0 through 8 map to
 * assets, customers, folders, messages, movements, products, sales, subscription and suppliers,
 * and any other value is handled as tags.
 */
package app.remote

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Subscription
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag
import kotlinx.coroutines.channels.ProducerScope

/**
 * One instance is registered per query and shares the producer with its collector. Because kind is
 * fixed for the listener's lifetime, each listener decodes a single model type.
 */
class FirebaseEntityListener(
    private val sink: ProducerScope<Any>,
    private val kind:  Int
) : ValueEventListener {

    /**
     * Every branch closes the sink with error.toException(), which ends the flow with that
     * exception for its collector and lets the collector's awaitClose block remove the listener;
     * only the log tag and message differ by kind.
     */
    override fun onCancelled(error: DatabaseError) {
        when (kind) {
            0 -> {
                Log.e(
                    "FirebaseAssetsDatasource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            1 -> {
                Log.e(
                    "FirebaseCustomersDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            2 -> {
                Log.e(
                    "FirebaseFoldersDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            3 -> {
                Log.e(
                    "FirebaseMessagesDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            4 -> {
                Log.e(
                    "FirebaseMovementsDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            5 -> {
                Log.e(
                    "FirebaseProductsDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            6 -> {
                Log.e(
                    "FirebaseSalesDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            7 -> {
                Log.e(
                    "FirebaseSubscription",
                    "Database error: ${error.message}"
                )

                sink.close(error.toException())
            }

            8 -> {
                Log.e(
                    "FirebaseSuppliersDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }

            else -> {
                // Any kind above 8 or below 0 lands here and is logged as tags.
                Log.e(
                    "FirebaseTagsDataSource",
                    "Error: ${error.message}"
                )

                sink.close(error.toException())
            }
        }
    }

    /**
     * A ValueEventListener receives the full current query result on attach and again after each
     * change, so every emission is the complete list of matching children, not only the ones that
     * changed.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        when (kind) {

            0 -> {
                // A query with no matching children sends nothing, so a collector that finds no
                // changes since lastSync sees no emission rather than an empty list.
                if (snapshot.exists()) {
                    // getValue returns null for a child with no value, and mapNotNull drops those
                    // children; copy(synced = 1) sets synced on each decoded item before it is
                    // sent.
                    val assets = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Asset::class.java)?.copy(synced = 1)
                    }
                    // trySend does not suspend, so it can run inside this non-suspending callback.
                    sink.trySend(assets)
                }
            }

            1 -> {
                if (snapshot.exists()) {
                    val customers = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Customer::class.java)?.copy(synced = 1)
                    }
                    sink.trySend(customers)
                }
            }

            2 -> {
                if (snapshot.exists()) {
                    val folders = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Folder::class.java)?.copy(synced = 1)
                    }
                    sink.trySend(folders)
                }
            }

            3 -> {
                if (snapshot.exists()) {
                    val messages = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Message::class.java)?.copy(synced = 1)
                    }
                    sink.trySend(messages)
                }
            }

            4 -> {
                if (snapshot.exists()) {
                    // Each child is decoded inside try, so a movement that fails to convert is
                    // logged with its key, raw value and error and then skipped, while the rest
                    // are still sent.
                    val movements = snapshot.children.mapNotNull { childSnapshot ->
                        try {
                            childSnapshot.getValue(Movement::class.java)?.copy(synced = 1)
                        } catch (e: Exception) {
                            Log.e(
                                "FirebaseMovementsDataSource",
                                "Failed to parse movement with key: ${childSnapshot.key}. Data: ${childSnapshot.value}. Error: ${e.message}",
                                e
                            )
                            null
                        }
                    }
                    sink.trySend(movements)
                }
            }

            5 -> {
                if (snapshot.exists()) {
                    // As with movements, a product that cannot be decoded is logged by key and
                    // left out of the list instead of aborting the whole emission.
                    val products = snapshot.children.mapNotNull { childSnapshot ->
                        try {
                            childSnapshot.getValue(Product::class.java)?.copy(synced = 1)
                        } catch (e: Exception) {
                            Log.e(
                                "FirebaseProductsDataSource",
                                "Failed to parse product ${childSnapshot.key}",
                                e
                            )

                            null
                        }
                    }
                    sink.trySend(products)
                }
            }

            6 -> {
                if (snapshot.exists()) {
                    val sales = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Sale::class.java)?.copy(synced = 1)
                    }
                    sink.trySend(sales)
                }
            }

            7 -> {
                // Unlike the list kinds, this branch reads two fields of one node and sends a
                // single Subscription even when the node is absent. A missing isActive becomes 0
                // and a missing finishedAt becomes 0L, so an empty node yields isActive 0 and
                // expiryTimeMillis 0.
                val subscription = Subscription(
                    isActive =
                        snapshot.child("isActive")
                            .getValue(Int::class.java)
                            ?: 0,

                    expiryTimeMillis =
                        snapshot.child("finishedAt")
                            .getValue(Long::class.java)
                            ?: 0L
                )

                sink.trySend(subscription)
            }

            8 -> {
                if (snapshot.exists()) {
                    val suppliers = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Supplier::class.java)?.copy(synced = 1)
                    }
                    sink.trySend(suppliers)
                }
            }

            else -> {
                if (snapshot.exists()) {
                    val tags = snapshot.children.mapNotNull { childSnapshot ->
                        childSnapshot.getValue(Tag::class.java)?.copy(synced = 1)
                    }
                    sink.trySend(tags)
                }
            }

        }
    }

}
