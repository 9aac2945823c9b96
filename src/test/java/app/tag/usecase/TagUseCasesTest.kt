/*
 * Runs the tag use cases over StockDataHolder, which here wraps TagsSync. For a paid user, a tag
 * is pushed once InitSyncProcess starts on the IO scope, a newer remote tag is pulled into Room,
 * and DeleteTag leaves the remote row with deleted set to 1. For an unpaid user, edits change only
 * Room and the remote tags node never appears. The scope is cancelled before the database closes.
 */
package app.tag.usecase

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
import app.data.repository.StockDataHolder
import app.remote.FirebaseTagsDataSource
import app.sync2.TagsSync
import app.util.IdGenerator
import com.welrotro.streamhub.core.local.entities.TagEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagUseCasesTest {
    private val bed = CatalogTestBed()
    private val repo = StockDataHolder(TagsSync(bed.db.tagDao(), FirebaseTagsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val scope = CoroutineScope(Dispatchers.IO)

    @After fun close() { scope.cancel(); bed.db.close() }

    @Test
    fun paidUserSyncsTagsBothWays() = runBlocking {
        bed.signIn(paid = true)
        // The name is given padded and must reach the remote as "VIP".
        assertTrue(AddTag(repo, IdGenerator(), IdGenerator()).add(" VIP ", "#FF0000", "customer").isSuccess)
        val vip = CollectTagsByType(repo)("customer").first().single()
        InitSyncProcess(repo, bed.subscriptions).start(scope)
        bed.until { (bed.remote("data/u1/tags/${vip.id}") as? Map<*, *>)?.get("name") == "VIP" }
        // Stamped a minute ahead so the pulled tag counts as newer; the customer tag list then
        // holds two entries.
        bed.write("data/u1", mapOf("tags/t2" to TagEntity("t2", "Remote", type = "customer", updatedAt = System.currentTimeMillis() + 60_000)))
        bed.until { CollectTagsByType(repo)("customer").first().size == 2 }
        DeleteTag(repo, bed.subscriptions).delete(vip)
        bed.until { (bed.remote("data/u1/tags/${vip.id}") as Map<*, *>)["deleted"] == 1L }
    }

    @Test
    fun unpaidUserEditsLocallyOnly() = runBlocking {
        bed.signIn(paid = false)
        // A blank color makes AddTag fail, and the next call with a real color adds the tag.
        assertTrue(AddTag(repo, IdGenerator(), IdGenerator()).add("VIP", " ", "customer").isFailure)
        AddTag(repo, IdGenerator(), IdGenerator()).add("VIP", "#FF0000", "customer")
        InitSyncProcess(repo, bed.subscriptions).start(scope)
        val vip = CollectTagsByType(repo)("customer").first().single()
        // The tag is first forced to synced, so the 0 read back after UpdateTag shows the update
        // clearing it; the padded name and color come back trimmed.
        bed.db.tagDao().updateAllAsSynchronized(listOf(vip.id))
        UpdateTag(repo).update(vip, " Gold ", " #FFD700 ")
        assertEquals(listOf(Triple("Gold", "#FFD700", 0)), CollectTagsByType(repo)("customer").first().map { Triple(it.name, it.color, it.synced) })
        // A fixed wait, after which the remote tags node must still be absent for the unpaid user.
        delay(300)
        assertNull(bed.remote("data/u1/tags"))
    }
}
