/*
 * Checks background sync of products, sales and movements between Room and the bed's Firebase
 * database, for paid and unpaid users. Each test signs in, starts the init-sync use cases in a
 * shared IO scope, and writes either locally or remotely. It then polls with bed.until until the
 * other side catches up. Paid users push local rows under "data/u1", pull remote rows into Room
 * and advance the last-sync time. Unpaid users neither push nor pull, and their deletes remove
 * rows outright.
 */
package app.product.usecase

import app.CatalogTestBed
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.movement.DeleteMovementUseCase
import app.movement.InitSyncProcessUseCase
import app.remote.FirebaseMovementsDataSource
import app.sync2.MovementsRepository
import com.welrotro.streamhub.domain.models.Movement
import app.data.repository.SaleRepository
import app.refund.SalesInitSyncProcessUseCase
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.settings.PreferenceKeys
import app.settings.subscriptionDataStore
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Products and sales sync, built as the component builds them, against the Firebase stand-ins.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncTest {
    private val bed = CatalogTestBed()
    private val products = ProductRepository(ProductsRepository(bed.db.productDao(), FirebaseProductsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val sales = SaleRepository(SalesRepository(bed.db.saleDao(), FirebaseSalesDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val movements = MovementRepository(MovementsRepository(bed.db.movementDao(), FirebaseMovementsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    /**
     * SupervisorJob keeps one failing sync job from cancelling the others started in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The scope is cancelled first, so no sync coroutine touches the database after it is closed.
     */
    @After fun close() { scope.cancel(); bed.db.close() }

    @Test
    fun paidUserPushesAndPullsProductsAndSales() = runBlocking<Unit> {
        bed.signIn(paid = true)
        InitSyncProcess(products, bed.subscriptions)(scope)
        SalesInitSyncProcessUseCase(sales, bed.subscriptions)(scope)
        InitSyncProcessUseCase(movements, bed.subscriptions)(scope)
        movements.addMovement(Movement(id = "m1", saleId = "s1", type = "sale", updatedAt = 10))
        products.addProduct(Product(id = "p1", name = "Screen", updatedAt = 10))
        sales.upsertSale(Sale(id = "s1", productId = "p1", updatedAt = 10))
        // All three records were written locally with updatedAt 10, and each must appear under the
        // signed-in user's path.
        bed.until { bed.remote("data/u1/products/p1") != null && bed.remote("data/u1/sales/s1") != null && bed.remote("data/u1/movements/m1") != null }
        // Once pushed, the local product must be marked with synced set to 1.
        bed.until { products.findProduct("p1")?.synced == 1 }
        // The subscription state is cached in the "settings" store.
        assertEquals(1, bed.context.subscriptionDataStore.data.first()[PreferenceKeys.subscriptionActiveKey])

        bed.write("data/u1", mapOf("products/p2" to Product(id = "p2", name = "Remote", updatedAt = 50),
            "sales/s2" to Sale(id = "s2", productId = "p2", updatedAt = 60)))
        bed.until { products.findProduct("p2")?.name == "Remote" && sales.findSale("s2") != null }
        // s2's updatedAt of 60 is the newest sale pulled, so the sales last-sync time must end at
        // 60.
        bed.until { bed.syncStore.observeSubscription(PreferenceKeys.salesLastSyncKey) == 60L }
    }

    @Test
    fun unpaidUserSyncsNothingAndDeletesHard() = runBlocking<Unit> {
        bed.signIn(paid = false)
        InitSyncProcess(products, bed.subscriptions)(scope)
        val product = Product(id = "p1", name = "Screen")
        products.addProduct(product)
        bed.write("data/u1", mapOf("products/p9" to Product(id = "p9", updatedAt = 5)))
        // This is a fixed wait, because the assertions below expect nothing to happen and there is
        // no event to poll for.
        delay(300)
        assertNull(bed.remote("data/u1/products/p1"))
        assertNull(products.findProduct("p9"))
        // For an unpaid user the delete removes the row, so getById returns null rather than a row
        // flagged as deleted.
        ProductDeleter(products, bed.subscriptions).delete(product)
        assertNull(bed.db.productDao().getById("p1"))
        val movement = Movement(id = "m1", type = "purchase")
        movements.addMovement(movement)
        // Movements follow the same rule: the unpaid delete leaves no row behind.
        DeleteMovementUseCase(movements, bed.subscriptions).execute(movement)
        assertNull(bed.db.movementDao().getById("m1"))
    }
}
