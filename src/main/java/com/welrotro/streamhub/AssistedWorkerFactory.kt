/*
 * Bridges worker creation to the provider's component: WorkManager passes the context and
 * parameters, and the factory adds the sales and products DAOs and the helper.
 */
package com.welrotro.streamhub

import android.content.Context
import androidx.work.WorkerParameters
import com.welrotro.streamhub.infrastructure.services.notifications.DailyReminderWorker
import com.welrotro.streamhub.infrastructure.services.notifications.DailyReminderWorker_AssistedFactory
import notifications.DroidTaskManager

/**
 * Builds the daily reminder worker for WorkManager, with the DAOs and the notification helper of
 * the singleton component.
 */
internal class AssistedWorkerFactory(private val provider: SingletonProvider<*>) : DailyReminderWorker_AssistedFactory {
  /**
   * Builds a new worker on every call. The helper must be a DroidTaskManager, or the cast throws
   * ClassCastException.
   */
  override fun create(context: Context, params: WorkerParameters): DailyReminderWorker =
    DailyReminderWorker(context, params, provider.component.salesDao(), provider.component.productsDao(),
      provider.component.notificationHelperProvider.get() as DroidTaskManager)
}
