/*
 * Declares a Context extension holding a preferences DataStore named sync_settings.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.syncDataStore by preferencesDataStore(name = "sync_settings")
