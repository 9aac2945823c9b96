/*
 * Renders HomeScreen over real repositories on a private in-memory Room database and checks its
 * lists, greeting, offline indicator and navigation. The seeded products and sales decide what
 * lands in the expiring and pending sections. The same repositories feed three view models:
 * DashboardViewModel2 for the home data, SyncViewModel2 for connectivity and DashboardViewModel
 * for the greeting. Every other route is placeholder text, so each menu entry is clicked, its
 * destination checked by text, and the stack popped back to home.
 */
package app.navigation

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.CustomerLocalRepository
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.SubscriptionRepository
import app.network2.ConnectivityHelper
import app.refund.*
import app.remote.*
import app.settings.AppInitializer
import app.settings.SyncRepository
import app.sync2.CustomersSync
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.util.IdGenerator
import app.util.ToggleSelection
import app.viewmodel.DashboardViewModel
import app.viewmodel.DashboardViewModel2
import greetings.GreetingCatalog
import app.viewmodel.SyncViewModel2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.selection.SelectionState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun homeGreetsListsExpiringExpiredAndPendingAndItsMenusReachTheirRoutes() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).allowMainThreadQueries().build()
        val fb = FirebaseDatabase.getInstance(); val auth = FirebaseAuth.getInstance().also { it.signOut() }
        val store = SyncRepository(ctx); val manager = SelectionState()
        // day is one day in milliseconds (86,400,000); expiration dates are set relative to now.
        val day = 86_400_000L; val now = System.currentTimeMillis()
        runBlocking {
            // a expires in 3 days, b expired 2 days ago and c expires in 20 days. The test expects
            // one product under the expiring heading, and a and b both listed by name.
            db.productDao().add(ProductEntity(id = "a", name = "Netflix A", type = 3, expirationDate = now + 3 * day))
            db.productDao().add(ProductEntity(id = "b", name = "Disney B", type = 3, expirationDate = now - 2 * day))
            db.productDao().add(ProductEntity(id = "c", name = "Hbo C", type = 3, expirationDate = now + 20 * day))
            // s1 on c is unpaid and s2 on a is paid, so the pending heading counts 1 and lists c's
            // name with price 7.5.
            db.saleDao().add(SaleEntity(id = "s1", productId = "c", paymentStatus = 0, salePrice = 7.5, createdAt = now))
            db.saleDao().add(SaleEntity(id = "s2", productId = "a", paymentStatus = 1, salePrice = 9.0, createdAt = now))
        }
        val sales = SaleRepository(SalesRepository(db.saleDao(), FirebaseSalesDataSource(fb, auth), store, manager))
        val products = ProductRepository(ProductsRepository(db.productDao(), FirebaseProductsDataSource(fb, auth), store, manager))
        val movements = MovementRepository(MovementsRepository(db.movementDao(), FirebaseMovementsDataSource(fb, auth), store, manager))
        val customers = CustomerLocalRepository(CustomersSync(db.customerDao(), FirebaseCustomersDataSource(fb, auth), store, manager))
        val subscriptions = SubscriptionRepository(FirebaseSubscriptionDataSource(fb, auth), AppInitializer(ctx))
        // Arguments are positional and must follow the SaleUseCases constructor order; every
        // service shares the same repositories.
        val useCases = SaleUseCases(SaleService(sales, movements, products, IdGenerator(), IdGenerator()), SaleUseCase(sales),
            SaleService2(sales, subscriptions, products, movements), SaleRefundManager(sales, subscriptions, products, movements),
            SaleMovementRecorder(sales, movements), SaleHistory(sales), SalesInitSyncProcessUseCase(sales, subscriptions), ToggleSelection(28),
            SalesHolder(sales), SaleRegistrar(sales), ProductCustomerSearch(products, sales, customers))
        val home = DashboardViewModel2(subscriptions, useCases, products, store)
        val sync = SyncViewModel2(ConnectivityHelper(ctx), manager)
        val dashboard = DashboardViewModel(sales, products, customers, movements, subscriptions, GreetingCatalog(), ToggleSelection(15))
        // Captured during composition so the loop can pop back after each click.
        lateinit var nav: androidx.navigation.NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, "home") {
                composable("home") { HomeScreen(nav, sync, home, dashboard) }
                // Each placeholder destination prints route:name, so reaching a route becomes a
                // text check.
                listOf("dashboard", "products", "customers", "create_sale", "create_customer", "create_account_by_profile", "create_account_complete",
                    "movements", "gallery", "suppliers", "messages", "create_shop", "profile").forEach { r -> composable(r) { Text("route:$r") } }
            }
        }
        // Waits for the pending count because the data loads asynchronously from Room.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Ventas pendientes (1)").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Productos por vencer (1)").assertExists()
        // The catalog picks the greeting, so the expected text is built from state as emoji, a
        // space, then text.
        rule.onNodeWithText(dashboard.uiState.value.greeting.emoji + " " + dashboard.uiState.value.greeting.text).assertExists()
        rule.onNodeWithText("Netflix A").assertExists()
        rule.onNodeWithText("Disney B").assertExists()
        rule.onNodeWithText("Hbo C - $7.5").assertExists()
        // The test expects the offline indicator, found by its content description.
        rule.onNodeWithContentDescription("Sin conexión").assertExists()
        // Entries in menu need the add button opened first and entries in drawer need the menu
        // opened; the last three are clicked directly.
        val menu = listOf("Venta" to "create_sale", "Cliente" to "create_customer", "Cuenta por perfiles" to "create_account_by_profile",
            "Cuenta completa" to "create_account_complete")
        val drawer = listOf("Movimientos" to "movements", "Galería" to "gallery", "Proveedores" to "suppliers", "Mensajes" to "messages",
            "Mi negocio" to "create_shop", "Perfil" to "profile")
        (menu + drawer + listOf("Dashboard" to "dashboard", "Productos" to "products", "Clientes" to "customers")).forEach { (label, route) ->
            if (label to route in menu) rule.onNodeWithContentDescription("Agregar").performClick()
            if (label to route in drawer) rule.onNodeWithContentDescription("Menú").performClick()
            // useUnmergedTree finds the label even when its text is merged into a clickable
            // parent.
            rule.onNodeWithText(label, useUnmergedTree = true).performClick()
            rule.onNodeWithText("route:$route").assertExists()
            // popBackStack runs once idle, returning to home before the next entry is tried.
            rule.runOnIdle { nav.popBackStack() }
        }
    }
}
