/*
 * Saves the dashboard form as a new supplier; on success the state is left as it is.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

/** Adds a supplier from the form fields; a failure becomes the error. */
suspend fun DashboardStore.saveProfile() {
    // Single snapshot, so all fields come from one state.
    val state = _uiState.value
    useCases.addSupplier.addSupplier(state.name, state.whatsApp, state.telegram, state.rating, state.note, state.folderId, state.tags)
        .onFailure { e -> _uiState.update { it.copy(error = e.localizedMessage ?: context.getString(R.string.error_unknown)) } }
}
