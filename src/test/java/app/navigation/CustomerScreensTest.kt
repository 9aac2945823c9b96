/*
 * Drives the customer screens end to end under Robolectric. Each test seeds the in-memory Room
 * database of the shared ScreenBed, hosts a NavHost of the real customer routes, and taps and
 * types through the Compose rule. It then checks both the rendered text and the stored rows. Every
 * customer view model is built from one CustomerUseCases over a single CustomerLocalRepository, so
 * UI actions and direct dao reads see the same data. Waits go through until, which pumps Compose
 * and the main looper, because saves and flows finish after the click returns.
 */
package app.navigation

import android.app.Application
import androidx.compose.material3.Text
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.lifecycle.viewmodel.compose.viewModel
import app.customer.update.*
import app.data.repository.CustomerLocalRepository
import app.remote.FirebaseCustomersDataSource
import app.sync2.CustomersSync
import app.util.IdGenerator
import app.util.ToggleSelection
import app.viewmodel.CustomerViewModel
import app.viewmodel.UserDataViewModel
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.FolderEntity
import com.welrotro.streamhub.core.local.entities.TagEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerScreensTest {
    /**
     * An activity-backed rule, so a test can reach the activity's onBackPressedDispatcher and the
     * NavHost has a real ComponentActivity to live in.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val s = ScreenBed()
    private val bed = s.bed
    /**
     * Lazy, so the folder view model is built only when first needed; the same instance backs the
     * customers route and is read by the error-dismiss test.
     */
    private val folders by lazy { s.folders() }
    private val dao = bed.db.customerDao()
    /**
     * The repository sits over the same dao the tests query, so a customer saved through the UI is
     * visible to dao reads without extra wiring.
     */
    private val repo = CustomerLocalRepository(CustomersSync(dao, FirebaseCustomersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    /**
     * Arguments are positional and must follow the CustomerUseCases constructor order; AddCustomer
     * gets two separate IdGenerator instances.
     */
    private val useCases = CustomerUseCases(AddCustomer(repo, IdGenerator(), IdGenerator()), AddCustomerToFolder(repo, IdGenerator()),
        CollectAllCustomers(repo), CollectCustomersByFolder(repo), DeleteCustomer(repo, bed.subscriptions), DeleteCustomersByFolder(repo),
        DeleteCustomersOfFolder(repo), GetCustomerWithDetails(repo), InitSyncProcess(repo, bed.subscriptions), ToggleSelection(11),
        CustomerUpdater(repo, IdGenerator()), UpdateCustomerRating(repo, bed.subscriptions))
    /**
     * Each call builds an independent view model over the shared use cases; routes call it inside
     * viewModel factories, so each back-stack entry owns its own.
     */
    private fun newVm() = CustomerViewModel(useCases, bed.context)

    /**
     * A single UserDataViewModel is shared by the create and update routes, and
     * paidUserAtTheLimitSaves polls it to know when the signed-in user has loaded.
     */
    private val userData by lazy { UserDataViewModel(bed.subscriptions) }

    // No @After: the in-memory db and the signed-in user stay, as view models still syncing through them end with the activity, after @After.

    private fun host(start: String, list: CustomerViewModel? = null) = compose.setContent {
        val nav = rememberNavController()
        NavHost(nav, start) {
            composable("customers") { CustomersAndSalesScreen(nav, viewModel { list ?: newVm() }, folders, viewModel { s.tags() }) }
            composable("create_customer") { AddCustomerScreen(nav, viewModel { newVm() }, userData, viewModel { s.tags() }) }
            composable("customer_details/{customerId}") { CustomerDetailsAndSalesScreen(nav, viewModel { newVm() }) }
            composable("customer_sales/{item}") { CustomerSalesScreen(nav, viewModel { newVm() }) }
            composable("folder_customers/{item}") { FolderCustomersAndSalesScreen(nav, viewModel { newVm() }) }
            composable("update_customer?customerId={customerId}", listOf(navArgument("customerId") { type = NavType.StringType; nullable = true })) {
                UpdateCustomerScreen(nav, viewModel { newVm() }, userData, viewModel { s.tags() })
            }
            composable("limit_exceeded") { Text("LIMIT") }
            composable("sale_details/{item}") { Text("SALE") }
        }
    }

    /**
     * Polls up to 100 rounds, each letting Compose and the Robolectric main looper run queued work
     * before checking. The 50 ms sleeps make that about five seconds before it fails with
     * AssertionError.
     */
    private fun until(check: () -> Boolean) {
        repeat(100) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(50) }
        throw AssertionError("condition not met")
    }
    private fun waitText(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Opens the form from the list and, if asked, picks the tag chip once tags have loaded. It
     * fills every field, with Telegram as "@" plus the name and the note as "note " plus the name,
     * then saves. Seeing Agregar again marks that the form has popped back to the list.
     */
    private fun addCustomer(name: String, phone: String, tag: String? = null) {
        compose.onNodeWithText("Agregar").performClick()
        if (tag != null) { waitText(tag); compose.onNodeWithText(tag).performClick() }
        compose.onNodeWithText("Nombre").performTextInput(name)
        compose.onNodeWithText("WhatsApp").performTextInput(phone)
        compose.onNodeWithText("Telegram").performTextInput("@$name")
        compose.onNodeWithText("Nota").performTextInput("note $name")
        compose.onNodeWithText("Guardar").performClick()
        waitText("Agregar")
    }

    @Test
    fun addedCustomersShowInListAndRoom() = runBlocking {
        // t1 is a customer tag and t2 a supplier tag; only t1 should be offered in the customer
        // form.
        bed.db.tagDao().add(listOf(TagEntity("t1", "VIP", type = "customer"), TagEntity("t2", "Prov", type = "supplier")))
        host("customers")
        addCustomer("Ana", "555", "VIP")
        addCustomer("Bob", "777")
        waitText("Bob")
        // Sorted by name so insert and query order do not matter: index 0 is the customer added
        // with the tag, index 1 the second one.
        val rows = dao.collectAll().first().sortedBy { it.name }
        assertEquals(listOf("Ana" to "555", "Bob" to "777"), rows.map { it.name to it.whatsApp })
        assertEquals("@Bob", rows[1].telegram)
        assertEquals(listOf("t1"), rows[0].tags)
        // Reopening the form confirms the tags are filtered by type: the customer tag appears and
        // the supplier tag does not.
        compose.onNodeWithText("Agregar").performClick()
        waitText("VIP")
        compose.onNodeWithText("Prov").assertDoesNotExist()
    }

    @Test
    fun selectedCustomersKeepTheirSharedTagsPlusThePickedOne() = runBlocking {
        // c1 already has both tags and c2 only t1, so assigning t2 to both should leave c1 as t1,
        // t2 with no duplicate and extend c2 to t1, t2.
        bed.db.tagDao().add(listOf(TagEntity("t1", "VIP", type = "customer"), TagEntity("t2", "Fiel", type = "customer")))
        dao.add(CustomerEntity("c1", name = "Ana", tags = listOf("t1", "t2")))
        dao.add(CustomerEntity("c2", name = "Bob", tags = listOf("t1")))
        host("customers")
        waitText("Bob")
        // A long click starts selection mode; in that mode a plain click adds the second customer
        // instead of opening its details.
        compose.onNodeWithText("Ana").performTouchInput { longClick() }
        compose.onNodeWithText("Bob").performClick()
        compose.onNodeWithText("Asignar etiquetas").performClick()
        compose.onNodeWithText("Fiel").performClick()
        compose.onNodeWithText("Guardar").performClick()
        // Polls on c2 because its tags are the ones that change; c1 is checked once afterwards.
        until { runBlocking { dao.getById("c2")!!.tags } == listOf("t1", "t2") }
        assertEquals(listOf("t1", "t2"), dao.getById("c1")!!.tags)
        waitText("Bob")
        // After saving, the bulk-action button is gone, showing that the selection was cleared.
        compose.onNodeWithText("Asignar etiquetas").assertDoesNotExist()
    }

    @Test
    fun deleteInAFolderRemovesOnlyItsCustomers() = runBlocking {
        // Folder f1 holds only c1; c2 belongs to no folder and must survive the delete.
        bed.db.folderDao().add(FolderEntity("f1", "VIP", "customers"))
        dao.add(CustomerEntity("c1", folderId = "f1", name = "Ana"))
        dao.add(CustomerEntity("c2", name = "Bob"))
        host("customers")
        waitText("📁 VIP")
        compose.onNodeWithText("📁 VIP").performClick()
        waitText("Ana")
        compose.onNodeWithText("Eliminar").performClick()
        compose.onNodeWithText("Confirmar").performClick()
        // This delete is soft: the c1 row stays with deleted set to 1, while c2 keeps 0.
        until { runBlocking { dao.getById("c1")!!.deleted } == 1 }
        assertEquals(0, dao.getById("c2")!!.deleted)
        // The name leaves the screen once the list flow re-emits without the deleted row.
        until { compose.onAllNodes(hasText("Ana")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun listErrorDismissClearsCustomerAndFolderErrors() {
        val vm = newVm()
        // Both errors are set before hosting, and the same vm is handed to host, so the dialog
        // shows at first composition.
        vm.state.update { it.copy(error = "boom") }
        folders._uiState.update { it.copy(error = "folder") }
        host("customers", vm)
        waitText("boom")
        compose.onNodeWithText("Aceptar").performClick()
        // A single Aceptar must clear both the customer error and the folder error.
        until { vm.state.value.error.isEmpty() && folders.uiState.value.error.isEmpty() }
    }

    @Test
    fun detailsShowSalesAndEditRateDeleteChangeRoom() = runBlocking {
        // c1 starts at rating 3 and has one sale of p1 at 9.5, which the details screen shows as
        // the product name followed by the price.
        dao.add(CustomerEntity("c1", name = "Ana", whatsApp = "555", rating = 3))
        bed.db.productDao().add(ProductEntity(id = "p1", name = "Screen"))
        bed.db.saleDao().add(SaleEntity(id = "s1", productId = "p1", customerId = "c1", salePrice = 9.5))
        host("customers")
        waitText("Ana")
        compose.onNodeWithText("Ana").performClick()
        waitText("Screen 9.5")
        // Tapping the fifth empty star stores rating 5, after which that star renders filled.
        compose.onNodeWithText("☆5").performClick()
        until { runBlocking { dao.getById("c1")!!.rating } == 5 }
        waitText("★5"); compose.onNodeWithText("★2").performClick()
        waitText("☆3") // a second rating change shows too
        compose.onNodeWithText("Ventas").performClick()
        waitText("Ana")
        compose.onNodeWithText("Screen 9.5").assertExists()
        // The back press runs on the UI thread through the activity's dispatcher, leaving the
        // sales screen for the details screen.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitText("Editar")
        compose.onNodeWithText("Editar").performClick()
        // Waits for one node holding both the field label and the loaded name, meaning the update
        // form was filled from the stored customer.
        until { compose.onAllNodes(hasText("Ana") and hasText("Nombre")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Nombre").performTextReplacement("Anana")
        compose.onNodeWithText("Guardar").performClick()
        until { runBlocking { dao.getById("c1")!!.name } == "Anana" }
        until { compose.onAllNodes(hasText("Nombre")).fetchSemanticsNodes().isEmpty() } // the form is gone, the details are back
        waitText("Anana"); waitText("Eliminar")
        compose.onNodeWithText("Eliminar").performClick()
        // Unlike the folder delete, deleting from details removes the row, so getById returns null
        // and the app goes back to the list.
        until { runBlocking { dao.getById("c1") } == null }
        waitText("Agregar")
    }

    @Test
    fun customerMovedIntoFolderShowsInItsList() = runBlocking {
        // Signed in as paid so the new-folder action goes through.
        bed.signIn(paid = true)
        dao.add(CustomerEntity("c1", name = "Ana"))
        dao.add(CustomerEntity("c2", name = "Bob"))
        host("customers")
        compose.onNodeWithText("Nueva carpeta").performClick()
        compose.onNodeWithText("Nombre").performTextInput("VIP")
        compose.onNodeWithText("Guardar").performClick()
        waitText("📁 VIP")
        // A long click selects c1, which makes the move action available.
        compose.onNodeWithText("Ana").performTouchInput { longClick() }
        compose.onNodeWithText("Mover a carpeta").performClick()
        until { compose.onAllNodes(hasText("VIP")).fetchSemanticsNodes().size == 1 } // the new-folder field has gone
        compose.onNodeWithText("VIP").performClick()
        // folderId starts empty and receives the new folder's generated id, so the test only
        // checks that it is set.
        until { runBlocking { dao.getById("c1")!!.folderId }.isNotEmpty() }
        until { compose.onAllNodes(hasText("✓ Ana")).fetchSemanticsNodes().isEmpty() } // the selection is cleared after the move
        // Opening the folder lists only the moved customer.
        compose.onNodeWithText("📁 VIP").performClick()
        waitText("VIP")
        compose.onNodeWithText("Ana").assertExists()
        compose.onNodeWithText("Bob").assertDoesNotExist()
    }

    @Test
    fun emptyNameShowsTheError() {
        host("create_customer")
        compose.onNodeWithText("Guardar").performClick()
        // Saving with an empty name shows the generic unknown_error string resource.
        waitText(bed.context.getString(com.welrotro.streamhub.R.string.unknown_error))
    }

    @Test
    fun unpaidUserAtTheLimitIsSentToLimitExceededPaidIsNot() = runBlocking {
        // Five stored customers and no paid user: saving a sixth must route to limit_exceeded and
        // leave the count at five.
        for (i in 1..5) dao.add(CustomerEntity("c$i", name = "C$i"))
        host("create_customer")
        compose.onNodeWithText("Nombre").performTextInput("Sixth")
        // A fixed pause plus an idle wait before saving, unlike the polled waits elsewhere, so the
        // typed input and loaded state are in place first.
        Thread.sleep(500); compose.waitForIdle()
        compose.onNodeWithText("Guardar").performClick()
        waitText("LIMIT")
        assertEquals(5, dao.collectAll().first().size)
    }

    @Test
    fun paidUserAtTheLimitSaves() = runBlocking {
        bed.signIn(paid = true)
        for (i in 1..5) dao.add(CustomerEntity("c$i", name = "C$i"))
        host("create_customer")
        // Waits for the paid user to load into userData before typing, so the save runs against
        // the paid status.
        until { userData.currentUserFlow.value != null }
        compose.onNodeWithText("Nombre").performTextInput("Sixth")
        Thread.sleep(500); compose.waitForIdle()
        compose.onNodeWithText("Guardar").performClick()
        // For a paid user the sixth row is stored instead of being redirected.
        until { runBlocking { dao.collectAll().first().size } == 6 }
    }
}
