package app.inventory

import androidx.compose.runtime.MutableState
import app.form.FormField
import app.viewmodel.CustomerViewModel2
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Supplier

/**
 * Selection callbacks that apply the chosen folder, image or supplier and then hide
 * the picker by setting [imageState] to false; [kind] selects which one.
 */
public class FolderSelectCallback(
    private val repository: CustomerViewModel2,
    private val imageState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch closes the picker by setting imageState to false only after applying the choice;
     * a failed cast leaves it open.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val folder = p0 as Folder
                val folderId = folder.id
                // Folder selection deletes the folder by id, then refreshes so the list drops it.
                repository.deleteFolder(folderId)
                repository.refresh()
                imageState.value = false
            }
            1 -> {
                val imagePath = p0 as String
                repository.updateField(FormField.IMAGE, imagePath)
                imageState.value = false
            }
            else -> {
                val supplier = p0 as Supplier
                // Stores the supplier id, not the whole supplier.
                repository.updateField(FormField.SUPPLIER_ID, supplier.id)
                imageState.value = false
            }
        }
        return Unit
    }
}
