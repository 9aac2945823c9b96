/*
 * Runs the app as user u5 and creates a customer, a product and a movement through the screens.
 * The movement is recorded by renewing the product and shows as "Compra: Flix". The test then
 * checks that the three remote nodes stay empty until the subscription flag is written. After
 * that, revisiting each screen must be followed by the rows appearing remotely, and rows written
 * remotely with a later timestamp must appear on screen.
 */
package com.welrotro.streamhub

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Customers, products and movements made in the app go up to data/<uid>/… only once the user pays,
// and what is written there comes down into the app.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class CloudSyncTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    @After fun close() = run.close()

    /**
     * Lists one field of every child under data/u5/<node>, or null when the node does not exist.
     */
    private fun remote(node: String, key: String) =
        (run.remote.getReference("data/u5/$node").get().result.value as Map<*, *>?)?.values?.map { (it as Map<*, *>)[key] }

    @Test
    fun customerProductAndMovementSyncBothWaysOnlyWhenPaid() {
        run.startAtHome("u5")
        run.open("customers", "Agregar"); run.tap("Agregar"); run.type("Nombre", "Ana"); run.tap("Guardar"); run.at("customers")
        run.open("products", "Cuenta completa"); run.tap("Cuenta completa"); run.type("Nombre", "Flix"); run.type("Imagen", "i.png"); run.tap("Guardar"); run.at("products")
        run.tap("Flix"); run.tap("Editar"); run.tap("Renovar"); run.at("product_details/{productId}")
        run.open("movements", "Compra: Flix")
        // Unpaid so far, so none of the three remote nodes exists.
        listOf("customers", "products", "movements").forEach { assertNull(remote(it, "id")) }

        run.remote.getReference("data/u5/subscription").updateChildren(mapOf("isActive" to 1))
        // Each screen is reopened with its row in view, and then the remote is polled, because the
        // upload follows the subscription change without the test calling it.
        run.open("customers", "Ana"); run.open("products", "Flix"); run.open("movements", "Compra: Flix")
        run.until { remote("customers", "name") == listOf("Ana") && remote("products", "name") == listOf("Flix") && remote("movements", "type") == listOf("purchase") }

        // A minute ahead, so the remote rows are newer than anything local; the pulled movement
        // then appears as "Venta: Remoto".
        val later = System.currentTimeMillis() + 60_000
        run.remote.getReference("data/u5").updateChildren(mapOf("customers/c9" to Customer(id = "c9", name = "Remota", updatedAt = later),
            "products/p9" to Product(id = "p9", name = "Remoto", updatedAt = later),
            "movements/m9" to Movement(id = "m9", productId = "p9", customerId = "c9", type = "sale", updatedAt = later)))
        run.shown("Venta: Remoto"); run.shown("Remota")
    }
}
