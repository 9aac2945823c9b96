/*
 * Checks that the dashboard counts profit from paid sales only and feeds that same figure to its
 * weekly chart. It builds a private in-memory Room database with real repositories over it, each
 * paired with Firebase data sources under a signed-out user. These go to DashboardViewModel, and
 * DashboardScreen is rendered with a throwaway nav controller. Assertions read both the rendered
 * text and the view model's state.
 */
package app.navigation

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.CustomerLocalRepository
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.SubscriptionRepository
import app.remote.FirebaseCustomersDataSource
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.remote.FirebaseSubscriptionDataSource
import app.settings.AppInitializer
import app.settings.SyncRepository
import app.sync2.CustomersSync
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.util.ToggleSelection
import app.viewmodel.DashboardViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.MovementEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import greetings.GreetingCatalog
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
class DashboardScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun profitCountsOnlyPaidSalesAndFeedsTheChart() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        // allowMainThreadQueries lets the runBlocking seeding and the Room reads run on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).allowMainThreadQueries().build()
        // Signed out so the test starts with no current user.
        val fb = FirebaseDatabase.getInstance(); val auth = FirebaseAuth.getInstance().also { it.signOut() }
        val store = SyncRepository(ctx); val manager = SelectionState()
        // Every row shares now as createdAt, so all of them fall into the same recent totals and
        // the latest chart entry.
        val now = System.currentTimeMillis()
        runBlocking {
            db.productDao().add(ProductEntity(id = "p1", name = "Cuenta", type = 3, stock = 4, purchasePrice = 10.0, createdAt = now))
            db.customerDao().add(CustomerEntity(id = "c1", name = "Ana", createdAt = now))
            // s1 is paid at 25 and s2 unpaid at 40. With the purchase of 10, profit is 25 - 10 =
            // 15; counting s2 as well would give 55.
            db.saleDao().add(SaleEntity(id = "s1", productId = "p1", customerId = "c1", paymentStatus = 1, salePrice = 25.0, createdAt = now))
            db.saleDao().add(SaleEntity(id = "s2", productId = "p1", customerId = "c1", paymentStatus = 0, salePrice = 40.0, createdAt = now))
            // One sale movement per sale, plus a purchase movement of 10 for the same product.
            db.movementDao().add(MovementEntity(id = "m1", productId = "p1", saleId = "s1", type = "sale", salePrice = 25.0, createdAt = now))
            db.movementDao().add(MovementEntity(id = "m2", productId = "p1", saleId = "s2", type = "sale", salePrice = 40.0, createdAt = now))
            db.movementDao().add(MovementEntity(id = "m3", productId = "p1", type = "purchase", purchasePrice = 10.0, createdAt = now))
        }
        val vm = DashboardViewModel(
            SaleRepository(SalesRepository(db.saleDao(), FirebaseSalesDataSource(fb, auth), store, manager)),
            ProductRepository(ProductsRepository(db.productDao(), FirebaseProductsDataSource(fb, auth), store, manager)),
            CustomerLocalRepository(CustomersSync(db.customerDao(), FirebaseCustomersDataSource(fb, auth), store, manager)),
            MovementRepository(MovementsRepository(db.movementDao(), FirebaseMovementsDataSource(fb, auth), store, manager)),
            SubscriptionRepository(FirebaseSubscriptionDataSource(fb, auth), AppInitializer(ctx)),
            GreetingCatalog(), ToggleSelection(15))
        rule.setContent { DashboardScreen(rememberNavController(), vm) }
        // Waits up to five seconds for three nodes showing the 15.00 total, since the view model
        // loads asynchronously.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("$15.00").fetchSemanticsNodes().size == 3 }
        // The stock of 4 on the type-3 product is expected as the complete-accounts count.
        rule.onNodeWithText("Cuentas Completas: 4").assertExists()
        // The greeting is picked by GreetingCatalog, so the expected text is read from state
        // rather than fixed.
        rule.onNodeWithText(vm.uiState.value.greeting.text, substring = true).assertExists()
        // The signed-out user is expected to see the premium prompt.
        rule.onNodeWithText("Hazte Premium", substring = true).assertExists()
        // The last point of the first chart series carries the same profit of 15.
        assertEquals(15f, vm.uiState.value.weeklyChartModelProducer.getModel()!!.entries.first().last().y)
    }
}
