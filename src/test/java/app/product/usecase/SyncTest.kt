package app.product.usecase

import android.app.Application
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.SubscriptionRepository
import app.refund.SalesInitSyncProcessUseCase
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.remote.FirebaseSubscriptionDataSource
import app.settings.AppInitializer
import app.settings.PreferenceKeys
import app.settings.SyncRepository
import app.settings.subscriptionDataStore
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.migrations.Migrations
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Products and sales sync, built as the component builds them, against the Firebase stand-ins.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncTest {
    private val ctx = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java)
        .addMigrations(Migrations.V_14_15, Migrations.V_15_16).allowMainThreadQueries().build()
    private val firebase = FirebaseDatabase.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val syncStore = SyncRepository(ctx)
    private val manager = ui.selection.SelectionState()
    private val products = ProductRepository(ProductsRepository(db.productDao(), FirebaseProductsDataSource(firebase, auth), syncStore, manager))
    private val sales = SaleRepository(SalesRepository(db.saleDao(), FirebaseSalesDataSource(firebase, auth), syncStore, manager))
    private val subscriptions = SubscriptionRepository(FirebaseSubscriptionDataSource(firebase, auth), AppInitializer(ctx))
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After fun close() { scope.cancel(); db.close() }

    private suspend fun signIn(paid: Boolean?) {
        val account = GoogleSignInAccount("u1", "token-u1", "a@b.c", "Ana")
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account)).await()
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token-u1", null)).await()
        if (paid != null) firebase.getReference("data/u1/subscription").updateChildren(mapOf("isActive" to if (paid) 1 else 0))
    }

    private suspend fun <T> eventually(read: suspend () -> T?): T = withTimeout(5000) {
        var value = read(); while (value == null) { delay(20); value = read() }; value
    }

    private suspend fun remote(path: String) = firebase.getReference(path).get().await().value

    @Test
    fun paidUserPushesAndPullsProductsAndSales() = runBlocking<Unit> {
        signIn(paid = true)
        InitSyncProcess(products, subscriptions)(scope)
        SalesInitSyncProcessUseCase(sales, subscriptions)(scope)
        products.addProduct(Product(id = "p1", name = "Screen", updatedAt = 10))
        sales.upsertSale(Sale(id = "s1", productId = "p1", updatedAt = 10))
        eventually { remote("data/u1/products/p1") }
        eventually { remote("data/u1/sales/s1") }
        eventually { products.findProduct("p1")?.takeIf { it.synced == 1 } }
        // The subscription state is cached in the "settings" store.
        assertEquals(1, ctx.subscriptionDataStore.data.first()[PreferenceKeys.subscriptionActiveKey])

        firebase.getReference("data/u1").updateChildren(mapOf(
            "products/p2" to Product(id = "p2", name = "Remote", updatedAt = 50),
            "sales/s2" to Sale(id = "s2", productId = "p2", updatedAt = 60)))
        assertEquals("Remote", eventually { products.findProduct("p2") }.name)
        eventually { sales.findSale("s2") }
        assertEquals(60L, eventually { syncStore.observeSubscription(PreferenceKeys.salesLastSyncKey).takeIf { it == 60L } })
    }

    @Test
    fun unpaidUserSyncsNothingAndDeletesHard() = runBlocking<Unit> {
        signIn(paid = null)
        InitSyncProcess(products, subscriptions)(scope)
        val product = Product(id = "p1", name = "Screen")
        products.addProduct(product)
        firebase.getReference("data/u1").updateChildren(mapOf("products/p9" to Product(id = "p9", updatedAt = 5)))
        delay(300)
        assertNull(remote("data/u1/products/p1"))
        assertNull(products.findProduct("p9"))
        ProductDeleter(products, subscriptions).delete(product)
        assertNull(db.productDao().getById("p1"))
    }
}
