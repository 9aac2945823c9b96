/*
 * Declares a Context extension holding a preferences DataStore named settings.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.subscriptionDataStore by preferencesDataStore(name = "settings")
