/*
 * Routes a value from the folder form into both a MutableState and StreamHubViewModel: kind 0
 * treats it as the folder name text, any other kind as a selected Folder.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.welrotro.streamhub.domain.models.FolderField
import app.viewmodel.StreamHubViewModel
import com.welrotro.streamhub.domain.models.Folder

class FolderFormCallback(val owner: StreamHubViewModel, val valueState: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // Any kind other than 0, not just 1, takes the Folder branch.
        when (kind) {
            0 -> {
                val value = v as String
                valueState.value = value
                owner.onFieldChange(FolderField.NAME, value)
            }
            else -> {
                val value = v as Folder
                valueState.value = value
                owner.selectFolder(value)
            }
        }
    }
}
