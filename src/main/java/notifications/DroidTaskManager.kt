/*
 * Builds and posts the reminder notification. It first makes sure the channel exists, then wraps
 * an intent to MainActivity in a PendingIntent, and finally notifies under one fixed id.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.welrotro.streamhub.MainActivity
import com.welrotro.streamhub.R

/**
 * Posts the app's notifications; a tap opens the notifications screen through its deep link.
 */
class DroidTaskManager(private val context: Context) {

    fun showNotification(title: String, text: String) {
        val manager = NotificationManagerCompat.from(context)
        // Runs on every call. Creating a channel that already exists only refreshes its name and
        // keeps the settings the user chose.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // Explicit intent to MainActivity that carries the notifications deep-link URI as its
        // data.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://streamhub/notifications"), context, MainActivity::class.java)
        // With request code 0 and FLAG_UPDATE_CURRENT, every call reuses a single PendingIntent.
        // FLAG_IMMUTABLE stops other apps from changing its intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Because the id is fixed, each reminder replaces the one before it instead of stacking.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * The channel id shown in system settings; it must match the one used in the builder.
         */
        const val CHANNEL_ID = "reminders"
        const val NOTIFICATION_ID = 1
    }
}
