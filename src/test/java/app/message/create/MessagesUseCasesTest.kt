/*
 * Tests the message use cases on in-memory Room with the bed's Firebase. A paid user can add and
 * edit messages, push them, pull a newer remote one and soft-delete. An unpaid user cannot add,
 * pushes nothing, and deletes rows outright.
 */
package app.message.create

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
import app.data.repository.MessageRepository
import app.remote.FirebaseMessagesDataSource
import app.sync2.MessagesRepository
import com.welrotro.streamhub.core.local.entities.MessageEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesUseCasesTest {
    private val bed = CatalogTestBed()
    /**
     * The use cases go through MessageRepository, which wraps the sync source over the bed's
     * messageDao.
     */
    private val repo = MessageRepository(MessagesRepository(bed.db.messageDao(), FirebaseMessagesDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The scope is cancelled before the database closes, so no sync job runs against a closed
     * database.
     */
    @After fun close() { scope.cancel(); bed.db.close() }

    @Test
    fun paidUserWritesSyncsBothWaysAndDeletesSoftly() = runBlocking {
        bed.signIn(paid = true)
        // Title and body are passed with padding. A second message titled "hi" must then be
        // refused.
        assertTrue(AddMessageUseCase(repo, bed.subscriptions)(" Hi ", " Hello ").isSuccess)
        assertTrue(AddMessageUseCase(repo, bed.subscriptions)("hi", "x").isFailure)
        // single fails unless exactly the first message was stored.
        val hi = CollectAllMessagesUseCase(repo)().first().single()
        // Edits the stored message, so the push that follows must carry the new title "Hey".
        assertTrue(CreateMessageUseCase(repo, bed.subscriptions)(hi, "Hey", "Hello!").isSuccess)
        // Sync starts after the local writes, so the pending edit is what gets pushed.
        InitSyncProcessUseCase(repo, bed.subscriptions).init(scope)
        bed.until { (bed.remote("data/u1/messages/${hi.id}") as? Map<*, *>)?.get("title") == "Hey" }
        // An updatedAt one minute ahead makes the remote message newer, so the pull adds it
        // locally.
        bed.write("data/u1", mapOf("messages/m2" to MessageEntity("m2", "Remote", "r", updatedAt = System.currentTimeMillis() + 60_000)))
        bed.until { CollectAllMessagesUseCase(repo)().first().size == 2 }
        DeleteMessageUseCase(repo, bed.subscriptions)(hi)
        // The delete becomes a flag on the remote copy, read back as a Long.
        bed.until { (bed.remote("data/u1/messages/${hi.id}") as Map<*, *>)["deleted"] == 1L }
    }

    @Test
    fun unpaidUserCannotWriteSyncsNothingAndDeletesHard() = runBlocking {
        bed.signIn(paid = false)
        // Without a subscription, adding fails, so the rows below are inserted straight through
        // the dao.
        assertTrue(AddMessageUseCase(repo, bed.subscriptions)("Hi", "Hello").isFailure)
        bed.db.messageDao().add(listOf(MessageEntity("m1", "A", "a"), MessageEntity("m2", "B", "b")))
        InitSyncProcessUseCase(repo, bed.subscriptions).init(scope)
        // Deletes every message that is listed.
        DeleteAllMessagesUseCase(repo, bed.subscriptions)(CollectAllMessagesUseCase(repo)().first())
        // Hard delete: collectBySync has no row left to emit.
        assertEquals(emptyList<MessageEntity>(), bed.db.messageDao().collectBySync().first())
        // Waits for any sync job, so the null check shows that nothing was pushed.
        delay(300)
        assertNull(bed.remote("data/u1/messages"))
    }
}
