/*
 * Stores a product through the repository after a paid start and opens it from the products list.
 * It then taps Eliminar and waits for the list route with no Flix on it, and reads the row back
 * from the DAO to check that it is still there and marked deleted.
 */
package com.welrotro.streamhub

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A paid user's delete only marks the row deleted (kept for sync); the product list leaves it out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class PaidProductDeleteTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    @After fun close() = run.close()

    @Test
    fun paidUsersDeletedProductLeavesTheList() {
        run.startAtHome(paid = true)
        runBlocking { run.component.productsRepositoryImpl().addProduct(Product(id = "p1", name = "Flix", type = 1)) }
        compose.onNodeWithText("Productos", useUnmergedTree = true).performClick()
        run.tap("Flix")
        compose.onNodeWithText("Eliminar").performClick()
        // Both halves are needed: the route alone could match before the list drops the row, and
        // the missing name alone would also hold on any other screen.
        run.until { run.nav.currentDestination?.route == "products" && "Flix" !in run.texts() }
        // getById still returning the row shows the delete was soft; the !! would throw if the row
        // had been removed.
        assertEquals(1, runBlocking { run.component.productsDao().getById("p1")!!.deleted })
    }
}
