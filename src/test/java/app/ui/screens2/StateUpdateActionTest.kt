/*
 * Checks that StateUpdateAction filters a product list held in a Compose state by the code it is
 * given. With 11 it must return only the product ending in three days, and with 12 only the one
 * that ended two days ago.
 */
package app.ui.screens2

import androidx.compose.runtime.mutableStateOf
import com.welrotro.streamhub.domain.models.Product
import org.junit.Assert.assertEquals
import org.junit.Test

class StateUpdateActionTest {
    @Test
    fun homeSplitsExpiringWithinAWeekFromExpiredProducts() {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // A 0 expiration date and a date ten days out belong to neither list.
        val products = mutableStateOf(listOf(
            Product(id = "soon", expirationDate = now + 3 * day), Product(id = "gone", expirationDate = now - 2 * day),
            Product(id = "none", expirationDate = 0), Product(id = "later", expirationDate = now + 10 * day)))
        assertEquals(listOf("soon"), (StateUpdateAction(products, 11).invoke() as List<Product>).map { it.id })
        assertEquals(listOf("gone"), (StateUpdateAction(products, 12).invoke() as List<Product>).map { it.id })
    }
}
