/*
 * Records the draft type, then mirrors each emitted tag list of that type into state, clearing
 * loading.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TagViewModel.updateTagType(type: String) {
    state.update { it.copy(draftTag = it.draftTag.copy(type = type), loading = true) }
    useCases.collectTagsByType.invoke(type).collect { tags ->
        state.update { it.copy(tags = tags, loading = false) }
    }
}
