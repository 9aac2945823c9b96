/*
 * Checks the daily sale reminder and the boot receiver. The worker is created by class name
 * through the app's worker factory, as WorkManager does, and run once. It must post a notification
 * only for a sale ending soon. The boot-completed receiver must put the reminder's unique work
 * back in the queue. Rows are seeded through DAOs from the app's generated component, and
 * notifications are read from Robolectric's shadow NotificationManager.
 */
package com.welrotro.streamhub.infrastructure.services.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.welrotro.streamhub.DaggerMainApplication_HiltComponents_SingletonC
import com.welrotro.streamhub.MainApplication
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import kotlinx.coroutines.runBlocking
import notifications.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The daily reminder built by the app's HiltWorkerFactory, and the boot receiver.
@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val component = app.generatedComponent() as DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl

    // The worker as WorkManager builds it: through the app's HiltWorkerFactory, then run once.
    private fun runReminder(): List<Notification> = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        // Built by hand: a fresh id, empty input, no tags, and attempt count and generation 0. The
        // two trailing lambdas are the progress and foreground updaters; each answers with a new
        // future that nothing completes.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorker(app, DailyReminderWorker::class.java.name, params) as DailyReminderWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The shadow keeps every notification posted so far in the test, so a later call also
        // returns the notifications of earlier runs.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun remindsOfTheSalesDueSoonAndOfNothingElse() = runBlocking<Unit> {
        val day = 86_400_000L
        component.productsDao().add(ProductEntity(id = "p1", name = "Screen One"))
        component.productsDao().add(ProductEntity(id = "p2", name = "Screen Two"))
        // This sale ends 30 days out, so the first run must post nothing.
        component.salesDao().add(SaleEntity(id = "s2", productId = "p2", endAt = System.currentTimeMillis() + 30 * day, notifyStatus = "1"))
        assertTrue(runReminder().isEmpty())

        component.salesDao().add(SaleEntity(id = "s1", productId = "p1", endAt = System.currentTimeMillis() + 2 * day, notifyStatus = "1"))
        // single() holds because the first run posted nothing and the sale 2 days out is the only
        // one due. Its text is the product name found through productId.
        val notification = runReminder().single()
        assertEquals("Screen One", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun bootSchedulesTheReminderAgain() {
        val workManager = WorkManager.getInstance(app)
        // Cancel and wait first, so that work enqueued at app startup cannot pass the check; only
        // the receiver can then leave the work ENQUEUED or RUNNING.
        workManager.cancelUniqueWork(NotificationScheduler.WORK_NAME).result.get()
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val states = workManager.getWorkInfosForUniqueWork(NotificationScheduler.WORK_NAME).get().map { it.state }
        assertTrue(states.toString(), WorkInfo.State.ENQUEUED in states || WorkInfo.State.RUNNING in states)
    }
}
