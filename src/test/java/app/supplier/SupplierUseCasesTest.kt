/*
 * Exercises the supplier use cases over a SupplierRepository that wraps SuppliersSync, built from
 * bed's DAO, Firebase source, sync store and sync manager. For a paid user, InitSyncProcessUseCase
 * starts two-way sync on the IO scope; for an unpaid user nothing leaves Room.
 * DeleteSupplierUseCase picks a soft or hard delete from bed's subscriptions. The third test never
 * signs in and checks only the Room-side edits that the view models read.
 */
package app.supplier

import android.app.Application
import app.CatalogTestBed
import app.data.repository.SupplierRepository
import app.remote.FirebaseSuppliersDataSource
import app.sync2.SuppliersSync
import app.util.IdGenerator
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import com.welrotro.streamhub.domain.models.Supplier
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupplierUseCasesTest {
    private val bed = CatalogTestBed()
    private val repo = SupplierRepository(SuppliersSync(bed.db.supplierDao(), FirebaseSuppliersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val dao = bed.db.supplierDao()
    /**
     * Sync started by initSync runs on this scope rather than inside runBlocking, which leaves the
     * test thread free to poll; cancel in close stops it before the database closes.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After fun close() { scope.cancel(); bed.db.close() }

    /**
     * Adds one supplier and returns it as stored. The later add of "NET" is expected to fail
     * because this supplier exists.
     */
    private suspend fun addNet(): Supplier {
        assertTrue(AddSupplierUseCase(repo, IdGenerator(), IdGenerator()).addSupplier(" Net ", "555", "@net", 3, "n", "", listOf("t")).isSuccess)
        return CollectAllSuppliersUseCase(repo)().first().single()
    }

    @Test
    fun paidUserPushesPullsAndDeletesSoftly() = runBlocking {
        bed.signIn(paid = true)
        val net = addNet()
        InitSyncProcessUseCase(repo, bed.subscriptions).initSync(scope)
        // With as?, the check returns false while the remote node does not exist yet, and until
        // keeps polling.
        bed.until { (bed.remote("data/u1/suppliers/${net.id}") as? Map<*, *>)?.get("whatsApp") == "555" }
        // The remote row is stamped a minute ahead, so it is newer than anything local; it must
        // arrive in Room with syncStatus 1.
        bed.write("data/u1", mapOf("suppliers/s2" to SupplierEntity("s2", name = "Remote", updatedAt = System.currentTimeMillis() + 60_000)))
        bed.until { dao.getById("s2")?.syncStatus == 1 }
        DeleteSupplierUseCase(repo, bed.subscriptions).deleteSupplier(net)
        // The plain cast fits here because the node already exists. The soft delete keeps it and
        // sets deleted, which Firebase returns as a Long.
        bed.until { (bed.remote("data/u1/suppliers/${net.id}") as Map<*, *>)["deleted"] == 1L }
    }

    @Test
    fun unpaidUserSyncsNothingAndDeletesHard() = runBlocking {
        bed.signIn(paid = false)
        val net = addNet()
        InitSyncProcessUseCase(repo, bed.subscriptions).initSync(scope)
        // This is a fixed wait rather than polling, because the expected result is that nothing
        // appears.
        delay(300)
        assertNull(bed.remote("data/u1/suppliers"))
        DeleteSupplierUseCase(repo, bed.subscriptions).deleteSupplier(net)
        // The unpaid delete removes the Room row itself.
        assertNull(dao.getById(net.id))
    }

    @Test
    fun useCasesChangeRoomAsTheViewModelsExpect() = runBlocking {
        val net = addNet()
        // A second add with "NET" fails while "Net" is stored.
        assertTrue(AddSupplierUseCase(repo, IdGenerator(), IdGenerator()).addSupplier("NET", "", "", 0, "", "", emptyList()).isFailure)
        // The update moves the supplier to folder f1 and changes its fields. The rating update
        // then sets 5 on the reloaded row, so the row listed under f1 carries both edits.
        UpdateSupplierUseCase(repo, IdGenerator())(name = "Net 2", whatsApp = "1", telegram = "2", rating = 1, note = "x", folderId = "f1", tags = emptyList(), supplier = net)
        UpdateSupplierRatingUseCase(repo, bed.subscriptions, IdGenerator())(supplier = CollectAllSuppliersUseCase(repo)().first().single(), newRating = 5)
        assertEquals(listOf(listOf("Net 2", "1", "2", "x", "5")), CollectSuppliersByFolderUseCase(repo)("f1").first().map { listOf(it.name, it.whatsApp, it.telegram, it.note, "${it.rating}") })

        // Moving every supplier to f2 and then clearing folder f2 only detaches them: folderId
        // becomes empty and the row remains.
        AddSupplierToFolderUseCase(repo, IdGenerator()).addSupplierToFolder("f2", CollectAllSuppliersUseCase(repo)().first())
        DeleteSuppliersOfFolderUseCase(repo).deleteSuppliersOfFolder("f2")
        assertEquals("", dao.getById(net.id)!!.folderId)
        // The row is moved to f3 directly through the DAO. DeleteSuppliersByFolderUseCase, unlike
        // the call above, removes the suppliers themselves.
        dao.update(dao.getById(net.id)!!.copy(folderId = "f3"))
        DeleteSuppliersByFolderUseCase(repo)("f3")
        assertEquals(emptyList<Supplier>(), CollectAllSuppliersUseCase(repo)().first())
    }
}
