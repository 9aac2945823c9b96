/*
 * Exercises the supplier folder and tag screens through a small graph built with TestHost,
 * checking results against the supplier-type folders and tags stored in Room. host signs in as
 * paid or unpaid before the ScreenBed view models are created, so the subscription state exists
 * first. The NavController is captured through the TestHost callback, so tests can navigate with
 * arguments directly. One tag view model is kept in a field so a test can read its draft colour.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import app.theme.ColorPalette
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderTagScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val s = ScreenBed()
    /**
     * Set by TestHost when the graph composes, so it can be used only after host has run
     * setContent.
     */
    private lateinit var nav: NavController
    private val tagVm = s.tags()
    /**
     * first() takes the current value of the Room flow, so these helpers return what is stored at
     * the moment they are called.
     */
    private fun folders() = runBlocking { s.bed.db.folderDao().collectByType("supplier").first() }
    private fun tags() = runBlocking { s.bed.db.tagDao().collectByType("supplier").first() }
    /**
     * Polls for up to five seconds until at least one node shows the text.
     */
    private fun see(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun host(paid: Boolean, start: String = "suppliers") {
        s.bed.signIn(paid)
        // The same folders and tags instances are passed to every route that takes them, so state
        // set on one screen is seen on the next.
        val vm = s.suppliers(); val tags = tagVm; val folders = s.folders(); val products = s.products()
        rule.setContent {
            TestHost(start, { nav = it }) { nav ->
                composable("suppliers") { CreateSupplierWithProductsScreen(nav, vm, folders, tags) }
                composable("folder_details/{item}") { FoldersScreen(nav, folders, vm, products) }
                composable("tags/{type}") { TagsScreen(nav, tags) }
            }
        }
    }

    private fun newFolder(name: String) {
        rule.onNodeWithText("Nueva carpeta").performClick()
        // An empty name skips typing, to reach the required-name error.
        if (name.isNotEmpty()) rule.onNodeWithText("Nombre").performTextInput(name)
        rule.onNodeWithText("Guardar").performClick()
    }

    @Test
    fun paidUserCreatesRenamesDeletesFoldersAndSeesTheirItems() {
        host(paid = true)
        // An empty save opens an error dialog; Aceptar closes it and Cancelar then closes the
        // folder dialog.
        newFolder(""); see("El nombre de la carpeta es obligatorio")
        rule.onNodeWithText("Aceptar").performClick(); rule.onNodeWithText("Cancelar").performClick()
        newFolder("Uno"); see("📁 Uno")
        newFolder("Dos"); see("📁 Dos")
        // Reads the generated id of the first folder back from Room.
        val uno = folders().single { it.name == "Uno" }
        // A supplier and a product are put into that folder directly, so its detail screen has
        // items of both kinds to show.
        runBlocking { s.bed.db.supplierDao().add(SupplierEntity("s1", folderId = uno.id, name = "Ana")); s.bed.db.productDao().add(ProductEntity(id = "p1", name = "Netflix", folderId = uno.id)) }
        // Navigation runs on the UI thread and passes the folder model as the route argument.
        rule.runOnUiThread { nav.navigateWith("folder_details/", com.welrotro.streamhub.domain.models.Folder(uno.id, uno.name, uno.type)) }
        see("Ana"); see("Netflix"); see("Tipo: proveedores")
        rule.onNodeWithText("Editar").performClick()
        rule.onNodeWithText("Nombre").performTextClearance()
        rule.onNodeWithText("Nombre").performTextInput("Primera")
        rule.onNodeWithText("Guardar").performClick()
        // The rename is confirmed in Room, not just on screen.
        rule.waitUntil(5000) { folders().any { it.name == "Primera" } }
        val dos = folders().single { it.name == "Dos" }
        rule.runOnUiThread { nav.navigateWith("folder_details/", com.welrotro.streamhub.domain.models.Folder(dos.id, dos.name, dos.type)) }
        see("Tipo: proveedores"); rule.onNodeWithText("Eliminar").performClick(); rule.onNodeWithText("Confirmar").performClick()
        // Deleting the second folder leaves only the renamed one.
        rule.waitUntil(5000) { folders().map { it.name } == listOf("Primera") }
    }

    @Test
    fun unpaidUserCannotCreateAFolder() {
        host(paid = false)
        // An unpaid user gets the premium message and no folder is stored.
        newFolder("Uno"); see("Debe obtener una suscripción premium para poder continuar")
        assertEquals(emptyList<Any>(), folders())
    }

    @Test
    fun tagsOfATypeAreAddedWithColourEditedAndDeleted() {
        host(paid = false, start = "tags/supplier")
        see("Etiquetas de proveedores")
        // Saving an empty draft shows the required-fields error.
        rule.onNodeWithText("Agregar").performClick(); rule.onNodeWithText("Guardar").performClick()
        see("Todos los campos son obligatorios."); rule.onNodeWithText("Aceptar").performClick()
        rule.onNodeWithText("Nombre").performTextInput("Fast")
        // Takes the palette colour at index 1 after removing the draft's current colour. Clicking
        // the second unselected swatch is expected to pick that same colour, which the assertion
        // below checks.
        val other = ColorPalette.hexColors.filter { it != tagVm.stateFlow.value.draftTag.color }[1]
        rule.onAllNodesWithText("○")[1].performClick()
        rule.onNodeWithText("Guardar").performClick()
        rule.waitUntil(5000) { tags().any { it.name == "Fast" } }
        assertEquals(other, tags().single().color)
        // Tapping an existing tag opens it for editing.
        rule.onNodeWithText("Fast").performClick()
        rule.onNodeWithText("Nombre").performTextClearance()
        rule.onNodeWithText("Nombre").performTextInput("Slow")
        rule.onNodeWithText("Guardar").performClick()
        rule.waitUntil(5000) { tags().single().name == "Slow" }
        // Eliminar on the open tag removes its row.
        rule.onNodeWithText("Eliminar").performClick()
        rule.waitUntil(5000) { tags().isEmpty() }
    }
}
