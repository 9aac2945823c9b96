/*
 * Renames the given folder to the current draft name via updateFolder; success resets the draft
 * and flags the dialog to close, while failures become an error message.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Folder
import kotlinx.coroutines.flow.update

internal suspend fun StreamHubViewModel.loadFolder(folder: Folder) {
    val name = _uiState.value.draftFolder.name
    val success = useCases.updateFolder(folder, name)
        .also {
            if (it.isSuccess)
                _uiState.update {
                    it.copy(
                        draftFolder = Folder(),
                        closeDialog = true
                    )
                }
        }
    setErrorFromResult(success)
}
