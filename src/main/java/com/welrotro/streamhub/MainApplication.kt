/*
 * Prepares the process at startup: it gives WorkManager a Hilt worker factory so workers can
 * receive injected dependencies, initializes Firebase, enables offline persistence for the
 * Realtime Database, and schedules notification work.
 */
package com.welrotro.streamhub

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import notifications.NotificationScheduler

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Inicialización de Firebase
        FirebaseApp.initializeApp(this)

        val database = FirebaseDatabase.getInstance("https://app-database.example")
        // Persistence must be set before any other use of this database instance; the same
        // instance is later returned to SingletonProvider's id 2.
        database.setPersistenceEnabled(true)

        notificationScheduler.schedule()
    }
}
