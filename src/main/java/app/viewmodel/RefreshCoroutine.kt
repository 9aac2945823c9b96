/*
 * Deletes the selected messages while loading is shown; afterwards the selection is cleared and
 * loading reset whether or not deletion failed, with any failure message left in error.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

suspend fun MessagesViewModel.refreshCoroutine() {
    _uiState.update {
        it.copy(loading = true)
    }
    useCases.deleteAllMessages.invoke(_uiStateFlow.value.selectedMessages)
        .onFailure { throwable ->
            _uiState.update {
                it.copy(
                    error = throwable.localizedMessage
                        ?: context.getString(R.string.error_unknown)
                )
            }
        }
    _uiState.update {
        it.copy(selectedMessages = listOf(), loading = false)
    }
}
