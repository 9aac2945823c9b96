/*
 * Runs the folder use cases against a CatalogTestBed's local database and the remote tree at
 * data/u1/folders, once as a paid and once as an unpaid signed-in user. Paid users get trimmed
 * names, refused duplicates, two-way sync and a soft remote delete. Unpaid users cannot add, send
 * nothing remote and delete rows outright.
 */
package folders.usecase

import android.app.Application
import app.CatalogTestBed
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
import app.data.repository.NotificationDataHolder
import app.remote.FirebaseFoldersDataSource
import app.sync2.FolderLocalSource
import com.welrotro.streamhub.core.local.entities.FolderEntity
import app.folder.usecase.CollectFoldersByType
import app.folder.usecase.FolderInitSyncProcess

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoldersUseCasesTest {
    private val bed = CatalogTestBed()
    private val repo = NotificationDataHolder(FolderLocalSource(bed.db.folderDao(), FirebaseFoldersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The sync scope is cancelled before the database closes, so running sync work does not reach
     * a closed database.
     */
    @After fun close() { scope.cancel(); bed.db.close() }

    @Test
    fun paidUserAddsSyncsBothWaysAndDeletesSoftly() = runBlocking {
        bed.signIn(paid = true)
        assertTrue(AddFolder(repo, bed.subscriptions)(" Work ", "customer").isSuccess)
        // Fails because it matches Work once trimmed.
        assertTrue(AddFolder(repo, bed.subscriptions)("Work ", "customer").isFailure)
        val work = CollectFoldersByType(repo)("customer").first().single()
        FolderInitSyncProcess(repo, bed.subscriptions).execute(scope)
        bed.until { (bed.remote("data/u1/folders/${work.id}") as? Map<*, *>)?.get("name") == "Work" }
        // Stamped a minute ahead, so it is newer than anything local.
        bed.write("data/u1", mapOf("folders/f2" to FolderEntity("f2", "Remote", "customer", updatedAt = System.currentTimeMillis() + 60_000)))
        bed.until { CollectFoldersByType(repo)("customer").first().size == 2 }
        DeleteFolder(repo, bed.subscriptions)(app.mapping.FolderMapper.toDomain(work))
        // Soft delete: the remote record stays, with deleted read back as a Long 1, because the
        // remote tree stores whole numbers as Long.
        bed.until { (bed.remote("data/u1/folders/${work.id}") as Map<*, *>)["deleted"] == 1L }
    }

    @Test
    fun unpaidUserCannotAddSyncsNothingAndDeletesHard() = runBlocking {
        bed.signIn(paid = false)
        // Adding is refused for unpaid users, so the rows go in through the DAO directly.
        assertTrue(AddFolder(repo, bed.subscriptions)("Work", "customer").isFailure)
        bed.db.folderDao().add(listOf(FolderEntity("f1", "Work", "customer"), FolderEntity("f2", "Home", "customer")))
        FolderInitSyncProcess(repo, bed.subscriptions).execute(scope)
        val (home, work) = CollectFoldersByType(repo)("customer").first().map(app.mapping.FolderMapper::toDomain)
        // Refused because it differs from Home only in case.
        assertTrue(UpdateFolder(repo)(work, "home").isFailure)
        assertTrue(UpdateFolder(repo)(work, " Office ").isSuccess)
        DeleteFolder(repo, bed.subscriptions)(home)
        // Home is gone for good and Work is renamed to the trimmed Office. updatedAt is read back
        // from the DAO rather than predicted.
        assertEquals(listOf(FolderEntity("f1", "Office", "customer", 0, 0, 0, bed.db.folderDao().collectBySync().first().single().updatedAt)), CollectFoldersByType(repo)("customer").first())
        // After a pause for any sync, the remote folders node must still not exist.
        delay(300)
        assertNull(bed.remote("data/u1/folders"))
    }
}
