/*
 * Updates the given message with the title and description currently held in _uiStateFlow; a
 * failed update is reported through the error field of _uiState, using a generic string when the
 * throwable has no message.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.update

suspend fun MessagesViewModel.sendMessageWithIdCoroutine(message: Message) {
    useCases.updateMessage.invoke(
        message = message,
        title = _uiStateFlow.value.title,
        description = _uiStateFlow.value.description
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
