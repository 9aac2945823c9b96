/*
 * Deletes a tag, storing the failure message in state; success leaves state unchanged.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Tag
import kotlinx.coroutines.flow.update

internal suspend fun TagViewModel.removeTag(tag: Tag) {
    useCases.deleteTag.delete(tag)
        .onFailure { e -> state.update { it.copy(error = e.message ?: "Error desconocido") } }
}
