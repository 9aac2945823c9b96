/*
 * Enqueues DailyReminderWorker as named periodic work. BootCompletedReceiver calls it again after
 * a reboot.
 */
package notifications

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.welrotro.streamhub.infrastructure.services.notifications.DailyReminderWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the daily reminder once a day; KEEP leaves an already scheduled reminder as it is.
 */
class NotificationScheduler(private val context: Context) {

    fun schedule() {
        // One-day interval; WorkManager chooses the exact run time within each period.
        val request = PeriodicWorkRequestBuilder<DailyReminderWorker>(1, TimeUnit.DAYS).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        /**
         * This unique name ties every schedule() call to the same periodic work.
         */
        const val WORK_NAME = "daily_reminder"
    }
}
