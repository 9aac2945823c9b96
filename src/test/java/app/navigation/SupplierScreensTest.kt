/*
 * Drives the supplier screens end to end through ScreenBed's real view models and checks the
 * results in the Room supplier table, not only on screen. host signs the bed in as paid or unpaid,
 * builds the supplier, tag, folder and product view models, and registers the five supplier routes
 * in TestHost. add fills and saves the supplier form as a user would. rows and see poll Room and
 * the semantics tree, because saves and navigation finish asynchronously. The tests cover the
 * unpaid add, rate, edit, delete and limit path, a paid move into a folder, and bulk tag
 * assignment.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.composable
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import com.welrotro.streamhub.core.local.entities.TagEntity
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
class SupplierScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Created per test instance, so each test gets a fresh bed and database.
     */
    private val s = ScreenBed()
    private val dao = s.bed.db.supplierDao()
    /**
     * Blocks for the first list the DAO emits, giving the rows as they are at call time.
     */
    private fun rows() = runBlocking { dao.collectAll().first() }
    /**
     * Passes as soon as at least one node shows the text, and fails after five seconds.
     */
    private fun see(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun host(paid: Boolean) {
        s.bed.signIn(paid)
        // Built after signIn and before setContent, so every view model sees the chosen paid
        // state.
        val vm = s.suppliers(); val tags = s.tags(); val folders = s.folders(); val products = s.products()
        rule.setContent {
            TestHost("suppliers", {}) { nav ->
                composable("suppliers") { CreateSupplierWithProductsScreen(nav, vm, folders, tags) }
                composable("create_supplier") { AddSuppliersByCategoriesScreen(nav, vm, tags) }
                composable("supplier_details/{item}") { SupplierDetailsScreen(nav, vm, tags, products) }
                composable("update_supplier/{item}") { UpdateSupplierScreen(nav, vm, tags) }
                composable("folder_suppliers/{item}") { FolderSuppliersCategoriesScreen(nav, vm) }
            }
        }
    }

    private fun add(name: String, tag: String? = null, saved: Boolean = true) {
        rule.onNodeWithText("Agregar").performClick()
        see("Guardar")
        // An empty name skips typing and leaves the field blank, which triggers the required-name
        // check.
        if (name.isNotEmpty()) rule.onNodeWithText("Nombre").performTextInput(name)
        rule.onNodeWithText("WhatsApp").performTextInput("555")
        if (tag != null) { see(tag); rule.onNodeWithText(tag).performClick() }
        rule.onNodeWithText("Guardar").performClick()
        // A saved supplier must reach Room, and "Nueva carpeta" must show again, which means the
        // list screen is back.
        if (saved) { rule.waitUntil(5000) { rows().any { it.name == name } }; see("Nueva carpeta") }
    }

    @Test
    fun unpaidUserAddsRatesEditsDeletesAndHitsTheLimit() {
        runBlocking { s.bed.db.tagDao().add(TagEntity("t1", "Fast", "#FF5733", "supplier")) }
        host(paid = false)
        add("Ana", "Fast"); see("Ana")
        add("Beto"); see("Beto")
        assertEquals(listOf("t1"), rows().single { it.name == "Ana" }.tags)

        // The form is not saved here, so add waits for nothing; Aceptar dismisses the error dialog
        // and back returns to the list.
        add("", saved = false); see("El nombre del proveedor es obligatorio")
        rule.onNodeWithText("Aceptar").performClick()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

        runBlocking { s.bed.db.productDao().add(ProductEntity(id = "p1", name = "Netflix", supplierId = rows().single { it.name == "Ana" }.id)) }
        rule.onNodeWithText("Ana").performClick(); see("WhatsApp: 555"); see("Fast"); see("Netflix")
        // Index 2 is the third empty star, so the stored rating becomes 3.
        rule.onAllNodesWithText("☆")[2].performClick()
        rule.waitUntil(5000) { rows().single { it.name == "Ana" }.rating == 3 }
        rule.onNodeWithText("Editar").performClick(); see("Guardar")
        rule.onNodeWithText("Nota").performTextInput("vip")
        rule.onNodeWithText("Guardar").performClick()
        rule.waitUntil(5000) { rows().single { it.name == "Ana" }.note == "vip" }
        see("Eliminar"); rule.onNodeWithText("Eliminar").performClick(); rule.onNodeWithText("Confirmar").performClick()
        rule.waitUntil(5000) { rows().none { it.name == "Ana" } }

        // With Beto still present, these four make five suppliers, so saving Zoe as the sixth
        // opens the "LIMIT" route instead of adding a row.
        runBlocking { dao.add((1..4).map { SupplierEntity("x$it", name = "X$it") }) }
        see("X4"); rule.onNodeWithText("Agregar").performClick(); see("Guardar")
        rule.onNodeWithText("Nombre").performTextInput("Zoe")
        rule.onNodeWithText("Guardar").performClick()
        see("LIMIT")
    }

    @Test
    fun paidUserMovesASupplierIntoAFolder() {
        host(paid = true)
        add("Ana"); see("Ana")
        rule.onNodeWithText("Nueva carpeta").performClick()
        rule.onNodeWithText("Nombre").performTextInput("Mayoristas")
        rule.onNodeWithText("Guardar").performClick()
        see("📁 Mayoristas")
        rule.onNodeWithText("Ana").performTouchInput { longClick() }
        rule.onNodeWithText("Mover a carpeta").performClick()
        rule.onNodeWithText("Mayoristas").performClick()
        // single() holds because Ana is the only supplier; a non-empty folderId shows the move
        // reached Room.
        rule.waitUntil(5000) { rows().single().folderId.isNotEmpty() }
        rule.onNodeWithText("📁 Mayoristas").performClick()
        see("Eliminar"); see("Ana")
    }

    @Test
    fun selectedSuppliersGetTheirCommonTagsPlusTheSheetsChoice() {
        runBlocking {
            s.bed.db.tagDao().add(listOf("t1" to "Fast", "t2" to "Cheap", "t3" to "Vip").map { TagEntity(it.first, it.second, "#FF5733", "supplier") })
            dao.add(listOf(SupplierEntity("a", name = "Ana", tags = listOf("t1", "t2")), SupplierEntity("b", name = "Beto", tags = listOf("t1"))))
        }
        host(paid = false)
        // The long click on Ana starts selection, and the plain click on Beto adds him to it.
        see("Beto"); rule.onNodeWithText("Ana").performTouchInput { longClick() }
        rule.onNodeWithText("Beto").performClick()
        rule.onNodeWithText("Asignar etiquetas").performClick()
        see("Vip"); rule.onNodeWithText("Vip").performClick()
        rule.onNodeWithText("Guardar").performClick()
        // Ana has t1 and t2 while Beto has only t1: the shared t1 is kept, t2 is dropped, and the
        // chosen Vip adds t3, so both end as [t1, t3].
        rule.waitUntil(5000) { rows().all { it.tags == listOf("t1", "t3") } }
    }
}
