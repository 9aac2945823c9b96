/*
 * Deletes the suppliers of the given folder through the use cases, putting any failure's message,
 * or a generic fallback, into the UI error.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

suspend fun DashboardStore.stateLoadCoroutine(folderId: String) {
    useCases.deleteSuppliersByFolder(folderId)
        .onFailure { throwable ->
            _uiState.update {
                it.copy(
                    error = throwable.localizedMessage
                        ?: context.getString(R.string.error_unknown)
                )
            }
        }
}
