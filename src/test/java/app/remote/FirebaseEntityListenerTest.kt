/*
 * Writes two products under one user's node and queries the ones with updatedAt from 101 on. The
 * first value event from FirebaseEntityListener becomes a flow element. The listener sends into
 * the callbackFlow's producer scope, so first() takes the list it sends and then cancels the flow;
 * that runs awaitClose, which removes the listener from the query.
 */
package app.remote

import android.app.Application
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The pull side of product sync: rows newer than the watermark come back as models marked synced.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseEntityListenerTest {
    @Test
    fun newerProductsArriveMarkedSynced() = runBlocking {
        val root = FirebaseDatabase.getInstance("https://app-database.example").getReference("data").child("u1")
        // Both products go in one updateChildren call. The updatedAt of 100 falls below the
        // query's start, and 200 falls above it.
        root.updateChildren(mapOf(
            "products/old" to Product(id = "old", updatedAt = 100L),
            "products/new" to Product(id = "new", name = "N", salePrice = 7.5, stock = 3, updatedAt = 200L,
                accounts = listOf(Credential(email = "a@b.c")))
        ))
        // startAt is inclusive, so a row at exactly 101 would be returned while the row at 100 is
        // not.
        val query = FirebaseDatabase.getInstance().getReference("data/u1/products").orderByChild("updatedAt").startAt(101.0)
        val products = callbackFlow {
            val listener = FirebaseEntityListener(this, 5)
            query.addValueEventListener(listener)
            awaitClose { query.removeEventListener(listener) }
        }.first()
        // The expected model equals the written one except for synced = 1, so every other field
        // must survive the round trip unchanged.
        assertEquals(listOf(Product(id = "new", name = "N", salePrice = 7.5, stock = 3, updatedAt = 200L,
            accounts = listOf(Credential(email = "a@b.c")), synced = 1)), products)
    }
}
