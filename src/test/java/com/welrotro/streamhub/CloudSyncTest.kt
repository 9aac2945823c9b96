package com.welrotro.streamhub

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

    private fun open(route: String, text: String) { compose.runOnIdle { run.nav.navigate(route) }; run.shown(text) }
    private fun at(route: String) = run.until { run.nav.currentDestination?.route == route }
    private fun tap(text: String) { run.shown(text); compose.onNodeWithText(text).performClick() }
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    private fun remote(node: String, key: String) =
        (run.remote.getReference("data/u5/$node").get().result.value as Map<*, *>?)?.values?.map { (it as Map<*, *>)[key] }

    @Test
    fun customerProductAndMovementSyncBothWaysOnlyWhenPaid() {
        run.startAtHome("u5")
        open("customers", "Agregar"); tap("Agregar"); type("Nombre", "Ana"); tap("Guardar"); at("customers")
        open("products", "Cuenta completa"); tap("Cuenta completa"); type("Nombre", "Flix"); type("Imagen", "i.png"); tap("Guardar"); at("products")
        tap("Flix"); tap("Editar"); tap("Renovar"); at("product_details/{productId}")
        open("movements", "Compra: Flix")
        listOf("customers", "products", "movements").forEach { assertNull(remote(it, "id")) }

        run.remote.getReference("data/u5/subscription").updateChildren(mapOf("isActive" to 1))
        open("customers", "Ana"); open("products", "Flix"); open("movements", "Compra: Flix")
        run.until { remote("customers", "name") == listOf("Ana") && remote("products", "name") == listOf("Flix") && remote("movements", "type") == listOf("purchase") }

        val later = System.currentTimeMillis() + 60_000
        run.remote.getReference("data/u5").updateChildren(mapOf("customers/c9" to Customer(id = "c9", name = "Remota", updatedAt = later),
            "products/p9" to Product(id = "p9", name = "Remoto", updatedAt = later),
            "movements/m9" to Movement(id = "m9", productId = "p9", customerId = "c9", type = "sale", updatedAt = later)))
        run.shown("Venta: Remoto"); run.shown("Remota")
    }
}
