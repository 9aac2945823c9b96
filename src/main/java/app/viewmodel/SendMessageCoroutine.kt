/*
 * Deletes one message and, if that fails, records the throwable's localized message, or the
 * generic error string when it has none, as the UI error.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.update

suspend fun MessagesViewModel.sendMessageCoroutine(message: Message) {
    useCases.deleteMessage.invoke(message)
        .onFailure { throwable ->
            _uiState.update {
                it.copy(
                    error = throwable.localizedMessage
                        ?: context.getString(R.string.error_unknown)
                )
            }

        }
}
