package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Overwrites any value already stored under the given key; the edit runs inside the DataStore
 * transaction that invokes it.
 */
fun setLongPreference(key: Preferences.Key<Long>, value: Long): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[key] = value
}
