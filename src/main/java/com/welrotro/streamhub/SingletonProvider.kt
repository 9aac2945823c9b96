/*
 * Builds each application-wide dependency on request: the id fixed when the provider is created
 * selects the branch that get() runs. Most branches pass the application context from the
 * component's context module; the others call Firebase accessors or a plain constructor. get()
 * stores nothing itself, so each call runs its branch again.
 */
package com.welrotro.streamhub

import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.welrotro.streamhub.DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.migrations.Migrations
import dagger.internal.Preconditions
import javax.inject.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.network2.ConnectivityHelper
import notifications.DroidTaskManager
import notifications.NotificationScheduler
import ui.selection.SelectionState
import app.settings.AppInitializer
import app.settings.SyncRepository

/**
 * Provides the instances of the singleton bindings, selected by [id].
 */
internal class SingletonProvider<T>(
  internal val component: SingletonCImpl,
  private val id: Int
) : Provider<T> {
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): T = when (id) {
    0 -> AssistedWorkerFactory(this) as T
    1 -> {
      // Each call builds a separate database object over the same file named stream_hub.
      val builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          AppDatabase::class.java, "stream_hub").apply {
        // Both migrations are registered before build(), and Room chains them by their start and
        // end versions when the file is opened.
        addMigrations(Migrations.V_14_15, Migrations.V_15_16)
      }
      builder.build() as T
    }
    2 -> {
      // Uses the same address as MainApplication, so this returns the instance on which
      // persistence was already enabled.
      val database = Firebase.database("https://app-database.example")
      // Throws if the accessor yields null, so callers never receive a null database.
      Preconditions.checkNotNullFromProvides(database)
      database as T
    }
    3 -> FirebaseAuth.getInstance() as T
    4 -> SyncRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
    5 -> SelectionState() as T
    6 -> DroidTaskManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
    7 -> NotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
    8 -> ConnectivityHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
    9 -> AppInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
    10 -> {
      val storage = Firebase.storage
      Preconditions.checkNotNullFromProvides(storage)
      storage as T
    }
    else -> throw AssertionError(id)
  }
}
