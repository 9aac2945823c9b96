/*
 * Puts the periodic reminder work back after the device boots: the receiver fills its scheduler
 * through a Hilt entry point and then asks it to enqueue the work.
 */
package com.welrotro.streamhub.infrastructure.services.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoints
import notifications.NotificationScheduler

/**
 * Schedules the daily reminder again after a reboot, which clears alarms set before it.
 */
class BootCompletedReceiver : BroadcastReceiver() {

    /**
     * Set by the entry-point injection at the top of onReceive, so reading it before that call
     * throws.
     */
    lateinit var notificationScheduler: NotificationScheduler

    override fun onReceive(context: Context, intent: Intent) {
        EntryPoints.get(context.applicationContext, BootCompletedReceiver_GeneratedInjector::class.java)
            .injectBootCompletedReceiver(this)
        // Other actions still trigger the injection but schedule nothing.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            notificationScheduler.schedule()
        }
    }
}
