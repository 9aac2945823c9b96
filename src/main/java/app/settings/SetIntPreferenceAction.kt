/*
 * Builds a DataStore edit action that stores an integer under the subscription-active key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

fun setIntPreference(value: Int): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[PreferenceKeys.subscriptionActiveKey] = value
}
