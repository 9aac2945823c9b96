/*
 * Runs the sale screens against the ScreenBed database with the sale, customer, product, warranty
 * and message wiring, so each test can read the tables after acting on the UI. seed signs in an
 * unpaid user and adds one product with two free profiles plus one customer. sell creates sales
 * through the same use case the add screen calls. host builds a graph whose routes get their view
 * models through viewModel, and a home start jumps straight to the add form so that a save which
 * returns shows HOME. Waiting goes through until, which idles both Compose and the main looper
 * between checks.
 */
package app.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.customer.update.*
import app.data.repository.CustomerLocalRepository
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.WarrantyRepository
import app.mapping.MessageMapper
import app.refund.*
import app.remote.FirebaseCustomersDataSource
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.sync2.CustomersSync
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.sync2.WarrantySync
import app.util.IdGenerator
import app.util.ToggleSelection
import app.viewmodel.SaleFormViewModel
import app.viewmodel.WarrantyViewModel
import app.warranty.usecase.AddWarrantyUseCase
import app.warranty.usecase.CollectWarrantiesBySaleIdUseCase
import app.warranty.usecase.WarrantyUseCases
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Sale screens on the real sale, customer, product and warranty use cases over an in-memory Room.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w480dp-h2000dp")
class SaleScreensTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val screens = ScreenBed()
    private val bed = screens.bed
    private val messages = screens.messages()
    private val ids = IdGenerator()
    /**
     * All repositories share the bed's DAOs, firebase and auth handles, sync store and sync
     * manager, so the use cases and the direct table checks see the same rows.
     */
    private val products = ProductRepository(ProductsRepository(bed.db.productDao(), FirebaseProductsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val sales = SaleRepository(SalesRepository(bed.db.saleDao(), FirebaseSalesDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val movements = MovementRepository(MovementsRepository(bed.db.movementDao(), FirebaseMovementsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val customers = CustomerLocalRepository(CustomersSync(bed.db.customerDao(), FirebaseCustomersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val warranties = WarrantyRepository(WarrantySync(bed.db.warrantyDao()))
    private val subs = bed.subscriptions
    /**
     * This one set of use cases is reused by every SaleFormViewModel that the routes create.
     */
    private val saleUseCases = SaleUseCases(SaleService(sales, movements, products, ids, ids), SaleUseCase(sales), SaleService2(sales, subs, products, movements),
        SaleRefundManager(sales, subs, products, movements), SaleMovementRecorder(sales, movements), SaleHistory(sales), SalesInitSyncProcessUseCase(sales, subs),
        ToggleSelection(0), SalesHolder(sales), SaleRegistrar(sales), ProductCustomerSearch(products, sales, customers))
    /**
     * These back the customer side of the sale form.
     */
    private val customerUseCases = CustomerUseCases(AddCustomer(customers, ids, ids), AddCustomerToFolder(customers, ids),
        CollectAllCustomers(customers), CollectCustomersByFolder(customers), DeleteCustomer(customers, subs), DeleteCustomersByFolder(customers),
        DeleteCustomersOfFolder(customers), GetCustomerWithDetails(customers), InitSyncProcess(customers, subs), ToggleSelection(11),
        CustomerUpdater(customers, ids), UpdateCustomerRating(customers, subs))
    /**
     * Two profiles on one account, both with status 0, give profiles() a starting value of [0, 0];
     * selling profile 2 turns it into [0, 1].
     */
    private val flix = Product(id = "p1", name = "Flix", type = 1, salePrice = 5.5, purchasePrice = 8.0,
        accounts = listOf(Credential(email = "a@b.c", profiles = listOf(AccountProfile(1, 0), AccountProfile(2, 0)))))

    // No @After: the in-memory db and the signed-in user stay, as view models still syncing through them end with the activity, after @After.

    private fun seed(vararg extra: Product) = runBlocking {
        // Runs before host in each test, so the screens find the product and the customer already
        // stored. Extra products are added after the default one.
        bed.signIn(paid = false)
        products.addProduct(flix); extra.forEach { products.addProduct(it) }
        customers.addCustomer(Customer(id = "c1", name = "Ana", whatsApp = "+51 987"))
    }
    private fun sell(price: String = "5.5", paid: Int = 0, profile: String = "1"): Sale = runBlocking {
        // Creates the sale through the add-sale use case for customer c1 and product p1, with the
        // given profile, paid flag and price.
        saleUseCases.addSale.createSale(SaleRequest("p1", "", "c1", "", profile, "", paid, price, 1L, 2L, 1, ""))
        // The sale is read back by matching its price, so each sale in a test needs its own price,
        // which is why the second sell calls pass 9.
        sales.observeSales().first().first { it.salePrice == price.toDouble() }
    }
    private fun host(start: String) = compose.setContent {
        val nav = rememberNavController()
        // viewModel scopes each instance to the route's back stack entry, so each screen gets its
        // own SaleFormViewModel over the shared use cases.
        val sale: @androidx.compose.runtime.Composable () -> SaleFormViewModel = { viewModel { SaleFormViewModel(saleUseCases, customerUseCases, products, bed.context) } }
        val warranty: @androidx.compose.runtime.Composable () -> WarrantyViewModel = { viewModel { WarrantyViewModel(WarrantyUseCases(AddWarrantyUseCase(warranties, products, sales, ids, ids), CollectWarrantiesBySaleIdUseCase(warranties)), bed.context) } }
        NavHost(nav, start) {
            composable("home") { Text("HOME") }
            composable("create_sale") { AddSalesScreen(nav, sale()) }
            composable("update_sale/{item}") { UpdateSalesScreen(nav, sale()) }
            composable("sale_details/{item}") { SaleDetailsScreen(nav, sale(), warranty(), messages) }
            composable("search_sales") { SaleSearchScreen(nav, sale()) }
            composable("pending_sales") { PendingSaleScreen(nav, sale()) }
            composable("register_warranty/{saleId}/{productId}") { WarrantyScreen(nav, warranty(), sale()) }
        }
        // Only a home start navigates, which leaves HOME below the form on the back stack so that
        // a save which pops back shows it.
        androidx.compose.runtime.LaunchedEffect(Unit) { if (start == "home") nav.navigate("create_sale") }
    }
    private fun until(check: () -> Boolean) {
        // Each of up to 100 rounds flushes Compose and the paused main looper, checks, and then
        // sleeps 50 ms, allowing roughly five seconds before the AssertionError. Idling the looper
        // lets posted work such as navigation finish between checks.
        repeat(100) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(50) }
        throw AssertionError("condition not met")
    }
    private fun shown(text: String) = until { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * The sale travels in the route as Gson JSON, URI-encoded so that its braces, quotes and
     * slashes stay inside one path segment.
     */
    private fun details(sale: Sale) = "sale_details/" + android.net.Uri.encode(Gson().toJson(sale))
    /**
     * Returns the status of each profile on the product's only account, in profile order; a sold
     * profile reads 1.
     */
    private fun profiles(id: String = "p1") = runBlocking { products.findProduct(id)!!.accounts.single().profiles.map { it.status } }

    @Test
    fun addScreenSellsAProfileToTheCustomer() { // the price comes with the picked product
        seed()
        host("home")
        shown("Flix"); compose.onNodeWithText("Flix").performClick()
        // The 2 tapped here is profile number 2 of the picked product.
        shown("2"); compose.onNodeWithText("2").performClick()
        shown("Ana"); compose.onNodeWithText("Ana").performClick()
        compose.onNodeWithText("Guardar venta").performClick()
        shown("HOME")
        val sale = runBlocking { customers.customerWithDetails("c1")!!.sales.single().sale }
        assertEquals(Pair(5.5, "2"), Pair(sale.salePrice, sale.profile))
        assertTrue(sale.startAt > 0) // SaleStartEndEffect dates a new sale from today
        // Only the sold profile changes status, and the sale writes one movement.
        assertEquals(listOf(0, 1), profiles())
        assertEquals(1, runBlocking { bed.db.movementDao().collectAll().first().size })
    }

    @Test
    fun notifySwitchWaitsForThePermissionThenMarksTheSale() { // only sales with notifyStatus "1" reach the reminders
        seed()
        host("home")
        shown("Flix"); compose.onNodeWithText("Flix").performClick()
        shown("2"); compose.onNodeWithText("2").performClick()
        shown("Ana"); compose.onNodeWithText("Ana").performClick()
        compose.onNode(isToggleable()).performClick().assertIsOff() // the permission is asked first
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        compose.onNode(isToggleable()).performClick().assertIsOn()
        compose.onNodeWithText("Guardar venta").performClick()
        shown("HOME")
        // With the permission granted, the switch stays on and the saved sale carries notifyStatus
        // 1.
        assertEquals("1", runBlocking { customers.customerWithDetails("c1")!!.sales.single().sale.notifyStatus })
    }

    @Test
    fun addScreenSellsAPackageWithAProfilePerChild() { // StateUpdater kind 1's picks become "child:profile"
        seed(Product(id = "p3", name = "Combo", type = 2, salePrice = 9.0, childProductIds = listOf("p1")))
        host("home")
        shown("Combo"); compose.onNodeWithText("Combo").performClick()
        // The child product's name followed by a profile number picks profile 2 of child p1.
        shown("Flix 2"); compose.onNodeWithText("Flix 2").performClick()
        shown("Ana"); compose.onNodeWithText("Ana").performClick()
        compose.onNodeWithText("Guardar venta").performClick()
        shown("HOME")
        assertEquals("p1:2", runBlocking { customers.customerWithDetails("c1")!!.sales.single().sale.profile })
        // The profile inside the package is taken on the child product itself.
        assertEquals(listOf(0, 1), profiles())
    }

    @Test
    fun savingWithoutProductShowsTheCodesMessage() {
        seed()
        host("create_sale")
        shown("Flix") // products loaded: the form item has moved below them, no second copy of it left in the lazy list
        compose.onNodeWithText("Guardar venta").performClick()
        // Saving with no product picked shows the missing-product dialog, which goes away after
        // Aceptar.
        shown("El producto seleccionado no existe.")
        compose.onNodeWithText("Aceptar").performClick()
        until { compose.onAllNodesWithText("El producto seleccionado no existe.").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun detailsMarkPaidRenewAndShowWarranty() {
        seed(flix.copy(id = "p2", name = "Prime"))
        val sale = sell()
        // A warranty that moves profile 2 of the sale from p1 to p2 with the reason caída is
        // written before the details open, so the screen can list it.
        runBlocking { AddWarrantyUseCase(warranties, products, sales, ids, ids)(sale, flix, products.findProduct("p2")!!, "2", "caída", "") }
        host(details(sale))
        shown("Pendiente"); shown("caída")
        compose.onNodeWithText("Marcar como pagada").performClick()
        shown("Pagada")
        // The paid mark is checked both on screen and as paymentStatus 1 on the saved sale.
        assertEquals(1, runBlocking { sales.findSale(sale.id)!!.paymentStatus })
        compose.onNodeWithText("Renovar").performClick(); compose.onNodeWithText("1 mes").performClick()
        // sell wrote the first movement, and renewing for one month adds the second.
        until { runBlocking { bed.db.movementDao().collectAll().first().size } == 2 }
    }

    @Test
    fun detailsSendATemplateThroughWhatsApp() {
        seed()
        val sale = sell()
        runBlocking { bed.db.messageDao().add(MessageMapper.toEntity(Message(id = "m1", title = "Aviso", description = "Hola {customer}: {product}"))) }
        host(details(sale))
        // Waits until the messages view model has loaded the templates, so that the WhatsApp
        // picker can list the seeded one.
        shown("Ana"); until { messages.selectedState.value.isNotEmpty() }
        compose.onNodeWithText("WhatsApp").performClick()
        shown("Aviso"); compose.onNodeWithText("Aviso").performClick()
        // The placeholders are filled with the customer and product names, and only the digits of
        // the customer's number are kept. The started activity's data is the WhatsApp link with
        // that text URI-encoded.
        assertEquals("https://wa.me/51987?text=" + android.net.Uri.encode("Hola Ana: Flix"), shadowOf(compose.activity.application).nextStartedActivity.dataString)
    }

    @Test
    fun updateChangesAndDeleteRemoves() {
        seed()
        val sale = sell()
        host("update_sale/" + android.net.Uri.encode(Gson().toJson(sale)))
        shown("Flix")
        // Replacing the price with 7 is saved as 7.0.
        compose.onNodeWithText("Precio de venta").performTextReplacement("7")
        compose.onNodeWithText("Guardar venta").performClick()
        until { runBlocking { sales.findSale(sale.id)!!.salePrice } == 7.0 }
        compose.onNodeWithText("Eliminar venta").performClick()
        // Delete removes the row outright, so getById returns null.
        until { runBlocking { bed.db.saleDao().getById(sale.id) } == null }
    }

    @Test
    fun pendingListsOnlyUnpaidSales() {
        seed()
        // The second sale is paid, uses profile 2 and has price 9, so only the first one is
        // pending.
        sell(); sell("9", paid = 1, profile = "2")
        host("pending_sales")
        shown("Flix - Ana")
        // Exactly one row shows that the paid sale is left out.
        assertEquals(1, compose.onAllNodesWithText("Flix - Ana").fetchSemanticsNodes().size)
    }

    @Test
    fun pendingDeletesTheSelectedSales() { // long press selects; the confirm runs deleteAllSales, which frees the profile
        seed()
        sell(); sell("9", profile = "2")
        host("pending_sales")
        shown("Flix - Ana")
        // Index 1 long-presses the second of the two rows that share this label.
        compose.onAllNodesWithText("Flix - Ana")[1].performTouchInput { longClick() }
        shown("Eliminar 1 ventas"); compose.onNodeWithText("Eliminar 1 ventas").performClick()
        compose.onNodeWithText("Confirmar").performClick()
        // Both profiles were sold, so the statuses sum to 2; deleting one sale leaves one sale and
        // a sum of 1.
        until { runBlocking { sales.observeSales().first().size } == 1 && profiles().sum() == 1 }
    }

    @Test
    fun searchFindsSalesByCustomerName() {
        seed()
        sell()
        host("search_sales")
        // The lowercase query matches the capitalized customer name only if the search ignores
        // case.
        compose.onNodeWithText("Buscar ventas").performTextReplacement("an")
        shown("Flix - Ana")
    }

    @Test
    fun warrantyScreenRegistersAReplacement() {
        seed(flix.copy(id = "p2", name = "Prime"))
        val sale = sell()
        host("register_warranty/${sale.id}/p1")
        shown("Prime"); compose.onNodeWithText("Prime").performClick()
        // Profile 2 and a reason, with p2 picked as the replacement, move the sale onto p2 and
        // take that profile there.
        compose.onNodeWithText("Perfil").performTextReplacement("2")
        compose.onNodeWithText("Motivo").performTextReplacement("caída")
        compose.onNodeWithText("Registrar garantía").performClick()
        // The sale's productId switches to the replacement once the warranty is registered.
        until { runBlocking { sales.findSale(sale.id)!!.productId } == "p2" }
        assertEquals(listOf(0, 1), profiles("p2"))
    }

    @Test
    fun warrantyWithoutReasonShowsTheErrorUntilDismissed() {
        seed(flix.copy(id = "p2", name = "Prime"))
        val sale = sell()
        host("register_warranty/${sale.id}/p1")
        shown("Prime"); compose.onNodeWithText("Prime").performClick()
        compose.onNodeWithText("Registrar garantía").performClick()
        // An empty reason stops the registration before anything is written.
        shown("Ingresa el motivo")
        compose.onNodeWithText("Aceptar").performClick()
        until { compose.onAllNodesWithText("Ingresa el motivo").fetchSemanticsNodes().isEmpty() }
        // After the dismissal, the sale still points at its original product.
        assertEquals("p1", runBlocking { sales.findSale(sale.id)!!.productId })
    }
}
