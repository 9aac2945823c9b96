/*
 * Applies the contact form in SuppliersState to every selected supplier as a bulk edit, then waits
 * for all writes to finish. Selection and tags are snapshotted and cleared before the IO job
 * starts, so the tags sheet closes at once while the job works from the saved lists.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.welrotro.streamhub.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun DashboardStore.initialLoadCoroutine() {
    val selectedSuppliers = _uiState.value.selectedSuppliers
    val tags = _uiState.value.tags
    _uiState.update { it.copy(selectedSuppliers = listOf(), tags = listOf(), showTagsSheet = false) }


    viewModelScope.launch(Dispatchers.IO) {
        selectedSuppliers.forEach { supplier ->

            val newSupplier = supplier.copy(
                folderId = if (_uiState.value.folderId.isNotBlank()) _uiState.value.folderId else supplier.folderId,
                name = if (_uiState.value.name.isNotBlank()) _uiState.value.name else supplier.name,
                whatsApp = if (_uiState.value.whatsApp.isNotBlank()) _uiState.value.whatsApp else supplier.whatsApp,
                telegram = if (_uiState.value.telegram.isNotBlank()) _uiState.value.telegram else supplier.telegram,
                rating = if (_uiState.value.rating != 0) _uiState.value.rating else supplier.rating,
                note = if (_uiState.value.note.isNotBlank()) _uiState.value.note else supplier.note,
                tags = tags.map { it }
            )
            // A failure records its message as the error and the loop moves on to the next
            // supplier.
            useCases.updateSupplier(newSupplier.name, newSupplier.whatsApp, newSupplier.telegram, newSupplier.rating, newSupplier.note, newSupplier.folderId, newSupplier.tags, newSupplier)
                .onFailure { throwable ->
                    _uiState.update {
                        it.copy(
                            error = throwable.localizedMessage
                                ?: context.getString(R.string.error_unknown)
                        )
                    }
                }
        }
    }.join()
}
