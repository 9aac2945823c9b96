/*
 * Saves the draft name and color onto the tag being edited; success closes the dialog, failure
 * stores the error, and nothing happens when no tag is selected.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

suspend fun tagUpsert(viewModel: TagViewModel) {
    viewModel.run {
        val tag = state.value.tagToEdit ?: return
        val draftTag = state.value.draftTag
        useCases.updateTag.update(
            tag, draftTag.name, draftTag.color
        ).onSuccess {
            state.update { it.copy(showDialog = false) }
        }.onFailure { e ->
            state.update { it.copy(error = e.message ?: "Error desconocido") }
        }
    }
}
