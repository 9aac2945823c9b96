package app.settings

import androidx.datastore.preferences.core.edit

/** Caches the subscription's isActive in the "settings" store. */
suspend fun AppInitializer.saveSubscriptionStatus(isActive: Int) {
    context.subscriptionDataStore.edit(setIntPreference(isActive))
}
