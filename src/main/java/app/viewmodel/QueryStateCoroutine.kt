/*
 * Adds a message built from the title and description in _uiStateFlow; on failure the throwable's
 * localized message, or a generic string, becomes the error in _uiState.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

suspend fun MessagesViewModel.queryStateCoroutine() {
    useCases.addMessage.invoke(
        _uiStateFlow.value.title,
        _uiStateFlow.value.description
    )
        .onFailure { throwable ->
            _uiState.update {
                it.copy(
                    error = throwable.localizedMessage
                        ?: context.getString(R.string.error_unknown)
                )
            }
        }
}
