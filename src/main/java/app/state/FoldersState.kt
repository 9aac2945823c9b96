/*
 * Holds folder screen state: the selected folders, one draft folder under edit, and error, loading
 * and dialog-close flags.
 */
package app.state

import com.welrotro.streamhub.domain.models.Folder

data class FoldersState(
    val selectedFolders: List<Folder> = emptyList(),
    val draftFolder: Folder = Folder(),
    val error: String = "",
    val loading: Boolean = false,
    val closeDialog: Boolean = false
)
