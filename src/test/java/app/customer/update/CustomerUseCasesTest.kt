/*
 * Robolectric tests of the customer use cases on a real in-memory Room and the bed's Firebase. For
 * a paid user, a customer is pushed, a newer remote customer is pulled, and delete only flags the
 * row. For an unpaid user, nothing syncs and delete removes the row. The last test checks that
 * add, update, rating, folder, details and delete change Room as expected.
 */
package app.customer.update

import android.app.Application
import app.CatalogTestBed
import app.data.repository.CustomerLocalRepository
import app.errors.ConfigError
import app.errors.NetworkError
import app.errors.TimeoutError
import app.remote.FirebaseCustomersDataSource
import app.sync2.CustomersSync
import app.util.IdGenerator
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric provides the Android context that Room and Firebase need. A plain Application
 * replaces the app's own Application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerUseCasesTest {
    private val bed = CatalogTestBed()
    /**
     * The repo wraps a CustomersSync over the same dao the asserts read, so the tests see exactly
     * what the use cases wrote.
     */
    private val repo = CustomerLocalRepository(CustomersSync(bed.db.customerDao(), FirebaseCustomersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val dao = bed.db.customerDao()
    /**
     * Sync jobs run in this IO scope, apart from the runBlocking test thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The scope is cancelled first, so no sync job touches the database after it closes.
     */
    @After fun close() { scope.cancel(); bed.db.close() }

    private suspend fun addAna(): String {
        // The name is passed with spaces, so the lookup below only finds "Ana" if adding trims it.
        assertTrue(AddCustomer(repo, IdGenerator(), IdGenerator()).add(" Ana ", "555", "@ana", 4, "vip", listOf("t1")).isSuccess)
        // single fails the test unless exactly one row carries the name.
        return dao.collectAll().first().single { it.name == "Ana" }.id
    }

    @Test
    fun paidUserPushesPullsAndDeletesSoftly() = runBlocking {
        bed.signIn(paid = true)
        val id = addAna()
        // Sync starts after the local insert, so the first push must include the row that already
        // exists.
        InitSyncProcess(repo, bed.subscriptions).initSyncProcess(scope)
        bed.until { (bed.remote("data/u1/customers/$id") as? Map<*, *>)?.get("name") == "Ana" }
        // syncStatus 1 marks the row as uploaded and acknowledged.
        bed.until { dao.getById(id)?.syncStatus == 1 }

        // An updatedAt one minute ahead makes the remote row newer than anything local, so the
        // pull must accept it.
        bed.write("data/u1", mapOf("customers/c2" to CustomerEntity("c2", name = "Remote", updatedAt = System.currentTimeMillis() + 60_000)))
        bed.until { dao.getById("c2")?.name == "Remote" }

        assertTrue(DeleteCustomer(repo, bed.subscriptions).execute(repo.customerWithDetails(id)!!.customer).isSuccess)
        // Soft delete keeps the row with deleted = 1. That flag then reaches the remote copy,
        // where it is read back as a Long.
        assertEquals(1, dao.getById(id)!!.deleted)
        bed.until { (bed.remote("data/u1/customers/$id") as Map<*, *>)["deleted"] == 1L }
    }

    @Test
    fun unpaidUserSyncsNothingAndDeletesHard() = runBlocking {
        bed.signIn(paid = false)
        val id = addAna()
        InitSyncProcess(repo, bed.subscriptions).initSyncProcess(scope)
        // Gives any sync job time to run, so a null remote node shows that nothing was pushed.
        delay(300)
        assertNull(bed.remote("data/u1/customers"))
        assertTrue(DeleteCustomer(repo, bed.subscriptions).execute(repo.customerWithDetails(id)!!.customer).isSuccess)
        // Without a subscription, delete removes the row entirely.
        assertNull(dao.getById(id))
    }

    @Test
    fun useCasesChangeRoomAsTheViewModelsExpect() = runBlocking {
        val id = addAna()
        val add = AddCustomer(repo, IdGenerator(), IdGenerator())
        // A blank name must fail with ConfigError. A second "ana" while "Ana" exists must fail
        // with TimeoutError.
        assertTrue(add.add(" ", "", "", 0, "", emptyList()).exceptionOrNull() is ConfigError)
        assertTrue(add.add("ana", "", "", 0, "", emptyList()).exceptionOrNull() is TimeoutError)
        // Marks Ana as synced, so the expected row below proves that the update resets syncStatus
        // to 0.
        dao.updateAllAsSynchronized(listOf(id))

        val ana = repo.customerWithDetails(id)!!.customer
        CustomerUpdater(repo, IdGenerator()).update(" Ana B ", " 777 ", "@b", 5, "n", listOf("t2"), ana)
        // The update trims name and phone, keeps createdAt and the empty folderId, and gets a new
        // updatedAt, which is read back from the row.
        assertEquals(CustomerEntity(id, "", "Ana B", "777", "@b", 5, "n", listOf("t2"), 0, 0, ana.createdAt, dao.getById(id)!!.updatedAt), dao.getById(id))

        UpdateCustomerRating(repo, bed.subscriptions)(repo.customerWithDetails(id)!!.customer, 2)
        AddCustomerToFolder(repo, IdGenerator()).addToFolder("f1", listOf(repo.customerWithDetails(id)!!.customer))
        // Both the rating of 2 and folder f1 must show through the folder query.
        assertEquals(listOf(2 to "f1"), CollectCustomersByFolder(repo)("f1").first().map { it.rating to it.folderId })

        bed.db.productDao().add(ProductEntity(id = "p1", name = "Screen"))
        bed.db.saleDao().add(SaleEntity(id = "s1", productId = "p1", customerId = id))
        // Details pair each of the customer's sales with its product, found by productId.
        assertEquals(listOf("Screen"), GetCustomerWithDetails(repo).getCustomerWithDetails(id)!!.sales.map { it.product.name })

        // An empty folder id is rejected with NetworkError.
        assertTrue(DeleteCustomersOfFolder(repo).execute("").exceptionOrNull() is NetworkError)
        DeleteCustomersOfFolder(repo).execute("f1")
        // Deleting the customers of a folder only detaches them: folderId is cleared and the row
        // stays.
        assertEquals("", dao.getById(id)!!.folderId)
        dao.update(dao.getById(id)!!.copy(folderId = "f2"))
        // Unlike the call above, this removes the folder's customers, so none are left.
        DeleteCustomersByFolder(repo)("f2")
        assertEquals(emptyList<String>(), CollectAllCustomers(repo)().first().map { it.id })
    }
}
