package com.welrotro.streamhub.infrastructure.services.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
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

// The daily reminder run through WorkManager with the app's HiltWorkerFactory, and the boot receiver.
@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val component = app.generatedComponent() as DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl

    private fun runReminder(): List<Notification> {
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<DailyReminderWorker>().build()
        workManager.enqueue(request)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true) break
            Thread.sleep(10)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun remindsOfTheSalesDueSoonAndOfNothingElse() = runBlocking<Unit> {
        val day = 86_400_000L
        component.productsDao().add(ProductEntity(id = "p1", name = "Screen One"))
        component.productsDao().add(ProductEntity(id = "p2", name = "Screen Two"))
        component.salesDao().add(SaleEntity(id = "s2", productId = "p2", endAt = System.currentTimeMillis() + 30 * day, notifyStatus = "1"))
        assertTrue(runReminder().isEmpty())

        component.salesDao().add(SaleEntity(id = "s1", productId = "p1", endAt = System.currentTimeMillis() + 2 * day, notifyStatus = "1"))
        val notification = runReminder().single()
        assertEquals("Screen One", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun bootSchedulesTheReminderAgain() {
        val workManager = WorkManager.getInstance(app)
        workManager.cancelUniqueWork(NotificationScheduler.WORK_NAME).result.get()
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val states = workManager.getWorkInfosForUniqueWork(NotificationScheduler.WORK_NAME).get().map { it.state }
        assertTrue(states.toString(), WorkInfo.State.ENQUEUED in states || WorkInfo.State.RUNNING in states)
    }
}
