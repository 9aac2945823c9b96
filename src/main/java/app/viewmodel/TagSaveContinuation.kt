/*
 * Saves the draft tag taken from the current state, closing the dialog on success and recording
 * the error message otherwise.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TagViewModel.saveTag() {
    val tagToSave = state.value.draftTag
    useCases.addTag.add(tagToSave.name, tagToSave.color, tagToSave.type)
        .onSuccess { state.update { s -> s.copy(showDialog = false) } }
        .onFailure { e -> state.update { it.copy(error = e.message ?: "Error desconocido") } }
}
