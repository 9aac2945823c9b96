package com.welrotro.streamhub

import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

    private fun open(route: String, text: String) { compose.runOnIdle { run.nav.navigate(route) }; run.shown(text) }
    private fun tap(text: String) { run.shown(text); compose.onNodeWithText(text).performClick() }
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    private fun home() = run.until { run.nav.currentDestination?.route == "home" }
    private fun rows() = runBlocking { run.component.productsDao().collectAll().first() }.associate { it.name to it.supplierId }
    private fun details(supplier: Supplier) = "supplier_details/" + Uri.encode(Gson().toJson(supplier))

    @Test
    fun productsMadeWithASupplierShowOnItsDetailsAndMoveWithTheUpdateForm() {
        run.startAtHome()
        runBlocking { run.component.suppliersDao().add(listOf(SupplierEntity("v1", name = andes.name), SupplierEntity("v2", name = sur.name))) }
        for ((route, name) in listOf("create_account_by_profile" to "Flix", "create_account_complete" to "Max")) {
            open(route, andes.name); type("Nombre", name); type("Imagen", "i.png"); tap(andes.name); run.shown("* " + andes.name); tap("Guardar"); home()
        }
        open("create_package_product?type=2", sur.name); type("Nombre", "Combo"); tap(sur.name); tap("Guardar"); home()
        assertEquals(mapOf("Flix" to "v1", "Max" to "v1", "Combo" to "v2"), rows())
        open(details(andes), "Max"); run.shown("Flix"); assertEquals(false, "Combo" in run.texts())
        compose.runOnIdle { run.nav.popBackStack() }

        val flix = runBlocking { run.component.productsRepositoryImpl().findProduct(run.component.productsDao().collectAll().first().single { it.name == "Flix" }.id)!! }
        open("update_product/" + Uri.encode(Gson().toJson(flix)), "* " + andes.name); tap(sur.name); run.shown("* " + sur.name); tap("Guardar")
        run.until { rows()["Flix"] == "v2" }
        open(details(sur), "Flix"); run.shown("Combo")
    }
}
