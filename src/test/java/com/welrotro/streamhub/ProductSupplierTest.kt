/*
 * Seeds two suppliers straight into the DAO and creates three products from three forms, each
 * picking a supplier by tapping its name. The test then checks each stored row's supplierId by
 * product name and what one supplier's details route lists. After that, it opens the update form
 * on the stored Flix product and moves it to the other supplier. That supplier's details must then
 * show both Flix and Combo.
 */
package com.welrotro.streamhub

import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.gson.Gson
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// From MainActivity: the product forms pick a supplier, whose details then list the product; the update form moves it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class ProductSupplierTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    private val andes = Supplier(id = "v1", name = "Distribuidora Andes")
    private val sur = Supplier(id = "v2", name = "Mayorista Sur")
    @After fun close() = run.close()

    /**
     * Maps each stored product name to its supplierId; if two rows shared a name, associate would
     * keep only the last.
     */
    private fun rows() = runBlocking { run.component.productsDao().collectAll().first() }.associate { it.name to it.supplierId }
    /**
     * The supplier travels in the route as Gson JSON, URI-encoded so its quotes and braces stay
     * within one path segment.
     */
    private fun details(supplier: Supplier) = "supplier_details/" + Uri.encode(Gson().toJson(supplier))

    @Test
    fun productsMadeWithASupplierShowOnItsDetailsAndMoveWithTheUpdateForm() {
        run.startAtHome()
        runBlocking { run.component.suppliersDao().add(listOf(SupplierEntity("v1", name = andes.name), SupplierEntity("v2", name = sur.name))) }
        for ((route, name) in listOf("create_account_by_profile" to "Flix", "create_account_complete" to "Max")) {
            // The "* "-prefixed name is checked after the tap so Guardar only runs once the form
            // shows the supplier as picked.
            run.open(route, andes.name); run.type("Nombre", name); run.type("Imagen", "i.png"); run.tap(andes.name); run.shown("* " + andes.name); run.tap("Guardar"); run.at("home")
        }
        run.open("create_package_product?type=2", sur.name); run.type("Nombre", "Combo"); run.tap(sur.name); run.tap("Guardar"); run.at("home")
        assertEquals(mapOf("Flix" to "v1", "Max" to "v1", "Combo" to "v2"), rows())
        // Combo was saved under the other supplier, so its absence shows these details list only
        // this supplier's products.
        run.open(details(andes), "Max"); run.shown("Flix"); assertEquals(false, "Combo" in run.texts())
        compose.runOnIdle { run.nav.popBackStack() }

        // The form gets Flix as the repository returns it, looked up by the stored row's id;
        // single throws if no row or more than one is named Flix.
        val flix = runBlocking { run.component.productsRepositoryImpl().findProduct(run.component.productsDao().collectAll().first().single { it.name == "Flix" }.id)!! }
        run.open("update_product/" + Uri.encode(Gson().toJson(flix)), "* " + andes.name); run.tap(sur.name); run.shown("* " + sur.name); run.tap("Guardar")
        // The move is checked on the stored row before the other supplier's details are opened.
        run.until { rows()["Flix"] == "v2" }
        run.open(details(sur), "Flix"); run.shown("Combo")
    }
}
