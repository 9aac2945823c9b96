/*
 * Background worker that reads every sale and product once from Room, selects the due sales, and
 * posts one notification that names them. NotificationScheduler enqueues it to run daily, and
 * DroidTaskManager shows the result.
 */
package com.welrotro.streamhub.infrastructure.services.notifications

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.product.ui2.expiredSales
import app.product.ui2.salesExpiringWithinWeek
import com.welrotro.streamhub.R
import com.welrotro.streamhub.core.local.daos.ProductsDao
import com.welrotro.streamhub.core.local.daos.SalesDao
import kotlinx.coroutines.flow.first
import notifications.DroidTaskManager
import app.mapping.products.toDomain
import app.mapping.sales.toDomain

/**
 * Once a day: tells the user about the sales that end within a week or have ended, selected as
 * the sales screen selects them.
 */
class DailyReminderWorker(
    context: Context,
    params: WorkerParameters,
    private val salesDao: SalesDao,
    private val productsDao: ProductsDao,
    private val notificationHelper: DroidTaskManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // first() takes a single snapshot of each Room flow, so the worker can finish. The lists
        // are wrapped in mutableStateOf to fit the state parameters the selectors expect.
        val sales = mutableStateOf(salesDao.collectAll().first().map { it.toDomain() })
        val products = mutableStateOf(productsDao.collectAll().first().map { it.toDomain() })
        // Each selector returns a function that is called at once. The week-ahead list and the
        // expired list are joined into one list.
        val due = salesExpiringWithinWeek(sales, products)() + expiredSales(sales, products)()
        // When nothing is due, no notification is posted.
        if (due.isNotEmpty()) {
            // The body lists the name of each pair's second item, joined with ", ". BigTextStyle
            // in DroidTaskManager lets a long list show in full.
            notificationHelper.showNotification(
                applicationContext.getString(R.string.reminder_title),
                due.joinToString(", ") { it.second.name },
            )
        }
        // Success is returned in every case, so WorkManager never schedules a retry.
        return Result.success()
    }
}
