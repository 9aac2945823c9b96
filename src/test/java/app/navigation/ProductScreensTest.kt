/*
 * Drives the product forms and the product list screens over a private in-memory Room database
 * that holds the products and movements. A separate ScreenBed, with its own database, supplies the
 * folder, supplier and tag sources. Form tests mount one form above a placeholder products route.
 * List tests mount the list, details, update and folder routes over one ProductsViewModel built
 * from the full set of product use cases. Each test ends by reading the products table through the
 * repository flow, so what the screens show and what was saved are checked separately. seed adds
 * one product with two profiles and an expiration of 5, which later tests build on.
 */
package app.navigation

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.compose.ui.test.performScrollTo
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.ProductRepository
import app.product.usecase.ProductCreator
import app.product.usecase.ProductWithProfilesCreator
import app.remote.FirebaseProductsDataSource
import app.settings.SyncRepository
import app.sync2.ProductsRepository
import app.viewmodel.AddAccountByProfileViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.PackageViewModel
import androidx.lifecycle.SavedStateHandle
import app.product.usecase.*
import app.data.repository.MovementRepository
import app.data.repository.SubscriptionRepository
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseSubscriptionDataSource
import app.settings.AppInitializer
import app.sync2.MovementsRepository
import com.welrotro.streamhub.core.local.entities.FolderEntity
import com.welrotro.streamhub.core.local.entities.TagEntity
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import app.viewmodel.AddAccountCompleteViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.selection.SelectionState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductScreensTest {
    @get:Rule val rule = createComposeRule()
    private val ctx = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries is needed because rows() and the other checks read with runBlocking
     * on the test thread, which under Robolectric is the main looper thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * SyncRepository and SelectionState are created here rather than taken from a bed, so this
     * repository's sync state belongs to this test alone.
     */
    private val repo = ProductRepository(ProductsRepository(db.productDao(), FirebaseProductsDataSource(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance()), SyncRepository(ctx), SelectionState()))

    private val fdb = FirebaseDatabase.getInstance(); private val auth = FirebaseAuth.getInstance()
    private val movements = MovementRepository(MovementsRepository(db.movementDao(), FirebaseMovementsDataSource(fdb, auth), SyncRepository(ctx), SelectionState()))
    private val subs = SubscriptionRepository(FirebaseSubscriptionDataSource(fdb, auth), AppInitializer(ctx))
    /**
     * Returns a new view model on every call; hostProducts and the package test each build their
     * own, so no selection or query state crosses between them.
     */
    private fun productsVm() = ProductsViewModel(ProductUseCases(AddProductUseCase(), ProductWithProfilesCreator(repo), ProductCreator(repo), PackageProductCreator(repo),
        ProductAccessor(repo), ProductQueryHolder(repo), DeleteAllProductsUseCase(), ProductDeleter(repo, subs), FolderDeleter(repo), DeleteProductsOfFolder(repo),
        InitSyncProcess(repo, subs), app.util.ToggleSelection(0), ProductFolderUpdater(repo), UpdateProduct(repo), RenewProduct(repo, movements), GetProductById(repo)), subs, ctx)


    /**
     * Takes the first emission of the repository's product flow, which is the saved products at
     * the moment of the call.
     */
    private fun rows() = runBlocking { repo.observeProducts().first() }

    /** Hosts [form] above a "products" route it returns to once saved. */
    private fun host(form: @androidx.compose.runtime.Composable (androidx.navigation.NavHostController) -> Unit) = rule.setContent {
        val nav = rememberNavController()
        NavHost(nav, "form") {
            composable("products") { Text("LIST") }
            composable("form") { form(nav) }
        }
    }

    /**
     * Matching an editable node by its label skips plain texts that share the label, and the
     * scroll brings fields lower in the form into view before typing.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    private fun fillAccount(name: String, profiles: String?) {
        type("Nombre", name); type("Imagen", "img.png"); type("Correo", "$name@mail.com"); type("Contraseña", "pw")
        type("Precio de venta", "10"); type("Precio de compra", "4")
        // Uses replacement, not input, so whatever the field holds is overwritten with the count.
        // A null argument leaves the field as it is.
        if (profiles != null) { rule.onNode(hasSetTextAction() and hasText("Perfiles")).performScrollTo().performTextReplacement(profiles) }
        // Opens the date picker, types the date into its text field and confirms with OK.
        rule.onNodeWithText("Fecha de vencimiento", substring = true).performScrollTo().performClick()
        rule.onNode(hasSetTextAction() and hasText("Date", substring = true)).performTextInput("12312026")
        rule.onNodeWithText("OK").performClick()
        // The tag is picked last, once the tag search has shown it, and then the form is saved.
        fav(); rule.onNodeWithText("Guardar").performScrollTo().performClick()
    }

    /** Picks the product tag "Fav" once the tag search has shown it. */
    private fun fav(scroll: Boolean = true) {
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Fav")).fetchSemanticsNodes().isNotEmpty() }
        // The tag-assignment test passes false, so the chip in its sheet is tapped where it
        // stands.
        rule.onNodeWithText("Fav").apply { if (scroll) performScrollTo() }.performClick()
    }

    @Test fun completeAccountIsSaved() {
        // tags and suppliers come lazily from folderBed, so reading them here also seeds the t1
        // tag that the saved product is expected to carry.
        host { AddAccountCompletedScreen(it, AddAccountCompleteViewModel(ProductCreator(repo), ctx), tags, suppliers) }
        fillAccount("Netflix", null)
        rule.waitUntil(5000) { rows().isNotEmpty() }
        val p = rows().single()
        // Prices typed as 10 and 4 come back as the doubles 10.0 and 4.0.
        assertEquals(listOf("Netflix", "Netflix@mail.com", "pw", 10.0, 4.0), listOf(p.name, p.email, p.password, p.salePrice, p.purchasePrice))
        // The picked expiration date gives a positive timestamp, and picking the tag stores its id
        // t1, not its name.
        assertEquals(true, p.expirationDate > 0); assertEquals(listOf("t1"), p.tags)
    }

    @Test fun byProfilesAccountIsSaved() {
        host { AddAccountsTypeScreen(it, AddAccountByProfileViewModel(ProductWithProfilesCreator(repo), ctx), tags, suppliers) }
        fillAccount("Disney", "2")
        rule.waitUntil(5000) { rows().isNotEmpty() }
        // Setting the profiles field to 2 yields one account holding two profiles.
        assertEquals(2, rows().single().accounts.single().profiles.size); assertEquals(listOf("t1"), rows().single().tags)
    }

    @Test fun emptyNameShowsMessageAndSavesNothing() {
        host { AddAccountCompletedScreen(it, AddAccountCompleteViewModel(ProductCreator(repo), ctx), tags, suppliers) }
        // Saving with every field empty fails the name-and-image check before anything is written.
        rule.onNodeWithText("Guardar").performScrollTo().performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("El nombre y la imagen son obligatorios.")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, rows().size)
    }

    /** Hosts the product routes with [start] as the first screen, over one products view model. */
    private fun hostProducts(start: String) {
        val vm = productsVm()
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, start) {
                composable("products") { ProductListScreen(nav, vm, folders, tags) }
                composable("product_details/{productId}", listOf(navArgument("productId") { type = NavType.StringType })) { ProductDetailsScreen(nav, vm) }
                composable("update_product/{item}", listOf(navArgument("item") { type = NavType.StringType })) { UpdateProductScreen(nav, vm, tags, suppliers) }
                composable("folder_products/{item}", listOf(navArgument("item") { type = NavType.StringType })) { FolderProductsScreen(nav, vm) }
            }
        }
    }

    /**
     * folderBed keeps its own database. Folders, suppliers and tags are built on first use, which
     * happens inside setContent.
     */
    private val folderBed = ScreenBed(); private val folders by lazy { folderBed.folders() }; private val suppliers by lazy { folderBed.suppliers() }
    /**
     * Adding t1 as a side effect of the first read means any test that touches tags finds exactly
     * one product tag to pick.
     */
    private val tags by lazy { folderBed.tags().also { runBlocking { folderBed.bed.db.tagDao().add(TagEntity("t1", "Fav", "#FF5733", "product")) } } }
    /**
     * The positional arguments include a profile count of 2 and an expiration of 5L; the list test
     * looks for the second profile's label, and the renew test waits for a date above 5L.
     */
    private fun seed() = runBlocking { ProductWithProfilesCreator(repo).create("Disney", "i.png", "", "d@mail.com", "pw", 10.0, 4.0, 2, "", 5L, emptyList()) }

    @Test fun listAndDetailsShowAccountsAndProfiles() {
        seed(); hostProducts("products")
        // Opening the seeded product shows its account email and the label of its second profile.
        rule.onNodeWithText("Disney").performClick()
        rule.onNodeWithText("d@mail.com").assertExists(); rule.onNodeWithText("Perfil 2").assertExists()
    }

    @Test fun editRenewAndDelete() {
        seed(); hostProducts("products")
        rule.onNodeWithText("Disney").performClick(); rule.onNodeWithText("Editar").performClick()
        // The rename and the tag pick go into a single save; the checks then wait for the new name
        // and for the tag id.
        rule.onNode(hasSetTextAction() and hasText("Nombre")).performTextReplacement("Disney+"); fav()
        rule.onNodeWithText("Guardar").performScrollTo().performClick()
        rule.waitUntil(5000) { rows().single().name == "Disney+" }; assertEquals(true, "t1" in rows().single().tags)
        rule.waitUntil(5000) { rule.onAllNodesWithText("Editar").fetchSemanticsNodes().isNotEmpty() } // back on the details
        rule.onNodeWithText("Editar").performClick()
        rule.onNodeWithText("Fecha de vencimiento", substring = true).performScrollTo().performClick()
        rule.onNode(hasSetTextAction() and hasText("Date", substring = true)).performTextInput("12312026")
        rule.onNodeWithText("OK").performClick(); rule.onNodeWithText("Renovar").performScrollTo().performClick()
        // Renewal moves the expiration date past the seeded 5L.
        rule.waitUntil(5000) { rows().single().expirationDate > 5L }
        rule.waitUntil(5000) { runBlocking { db.movementDao().collectAll().first() }.size == 1 } // the movement is written after the product
        rule.onNodeWithText("Eliminar").performScrollTo().performClick()
        rule.waitUntil(5000) { rows().isEmpty() }
        // After the delete, the row is gone from the table and the renamed product no longer
        // appears on screen.
        rule.onNodeWithText("Disney+").assertDoesNotExist()
    }

    @Test fun productMovedIntoFolderShowsThere() {
        // The folder is written to folderBed's database, which the folder source reads, with type
        // products so that it shows on the product list.
        runBlocking { folderBed.bed.db.folderDao().add(FolderEntity(id = "f1", name = "Streaming", type = "products")) }
        seed(); hostProducts("products")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("📁 Streaming")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("📁 Streaming").performClick()
        rule.onNodeWithText("Disney").performClick()
        // The only toggleable node on this screen is switched on before the move action is used.
        rule.onNode(androidx.compose.ui.test.isToggleable()).performClick()
        rule.onNodeWithText("Mover a carpeta").performScrollTo().performClick()
        // Success is read from the saved row, whose folderId becomes the folder's id.
        rule.waitUntil(5000) { rows().single().folderId == "f1" }
        rule.onNodeWithText("Eliminar").performScrollTo().performClick(); rule.onNodeWithText("Confirmar").performClick()
        rule.waitUntil(5000) { rows().isEmpty() }
    }

    @Test fun selectedProductsGetTheTagsPickedInTheSheet() {
        // A second product, made with ProductCreator, gives the list two rows to select.
        seed(); runBlocking { ProductCreator(repo).create("Max", "m.png", "", "m@mail.com", "pw", 8.0, 3.0, 1, "", 5L, emptyList()) }
        hostProducts("products")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Max")).fetchSemanticsNodes().isNotEmpty() }
        // The long press starts selection on the first product, and a plain tap then adds the
        // second one.
        rule.onNodeWithText("Disney").performTouchInput { longClick() }; rule.onNodeWithText("Max").performClick()
        rule.onNodeWithText("Asignar etiquetas").performClick(); fav(false); rule.onNodeWithText("Guardar").performClick()
        // Both selected rows have to end up carrying t1.
        rule.waitUntil(5000) { rows().all { "t1" in it.tags } }
        rule.onNodeWithText("Disney").performClick(); rule.onNodeWithText("d@mail.com").assertExists()
    }

    @Test fun packageOfTwoAccountsIsSaved() {
        seed(); runBlocking { ProductCreator(repo).create("Max", "m.png", "", "m@mail.com", "pw", 8.0, 3.0, 1, "", 5L, emptyList()) }
        val vm = productsVm()
        // The SavedStateHandle supplies type 2 to the package view model, and the list view model
        // provides the products to link.
        host { AddPackageToProductScreen(it, PackageViewModel(PackageProductCreator(repo), ctx, SavedStateHandle(mapOf("type" to 2))), vm, tags, suppliers) }
        type("Nombre", "Combo"); rule.onNodeWithText("Vinculado").performClick()
        // Each name can appear on more than one node, so the index chooses which copy to tap: the
        // first node for one product and the second node for the other.
        rule.onAllNodes(hasText("Disney"))[0].performClick(); rule.onAllNodes(hasText("Max"))[1].performClick()
        type("Precio de venta", "15"); fav()
        rule.onNodeWithText("Guardar").performScrollTo().performClick()
        // Three rows are the two seeded products plus the package, which records both as children
        // and carries t1.
        rule.waitUntil(5000) { rows().size == 3 }
        assertEquals(2, rows().single { it.name == "Combo" }.childProductIds.size); assertEquals(listOf("t1"), rows().single { it.name == "Combo" }.tags)
    }
}
