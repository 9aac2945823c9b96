/*
 * Lays out the supplier list screen and every dialog that can open over it, all driven by state
 * the caller owns. Each dialog or sheet is visible while its state is set (a non-null value or a
 * true flag), and its callbacks put that state back to null or false to close it. Rows in
 * SupplierList only write these states, for example choosing a supplier to delete or a folder to
 * edit, which opens the matching dialog. The real work is handed to DashboardActions or
 * FolderActions, using the current selection held in listState.
 */
package app.ui.supplier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.components.FolderPickerDialog
import app.components.SupplierList
import app.dialogs.ConfirmDialog
import app.folders.FolderFormDialog
import app.prompts.MessageDialog
import app.state.SupplierListState
import app.viewmodel.DashboardActions
import app.viewmodel.FolderActions
import app.viewmodel.SupplierSelection
import app.viewmodel.TagsState
import app.widgets.FolderOptionsSheet
import app.widgets.SelectionTopBar
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag

/**
 * Owns no state of its own. Every dialog reads and clears the MutableState objects passed in, so
 * the caller sees each open or close right away. showMoveDialog is only read here, so the move
 * dialog is opened and closed from outside.
 */
@Composable
fun SupplierDetailContent(
    innerPadding: PaddingValues,
    selection: SupplierSelection,
    actions: DashboardActions,
    navigator: NavController,
    subtitle: String,
    targetFolder: MutableState<Folder?>,
    folderActions: FolderActions,
    listState: MutableState<SupplierListState>,
    showMoveDialog: State<Boolean>,
    supplierToDelete: MutableState<Supplier?>,
    showBulkDeleteDialog: MutableState<Boolean>,
    selectedFolder: MutableState<Folder?>,
    editingFolder: MutableState<Folder?>,
    showCreateFolder: MutableState<Boolean>,
    showFolderPicker: MutableState<Boolean>,
    folders: MutableState<List<Folder>>,
    showConfirmDialog: MutableState<Boolean>,
    visibleSuppliers: MutableState<List<Supplier>>,
    selectedTags: State<List<Tag>>,
    tagsState: MutableState<TagsState>
) {
    SelectionTopBar(
        listState.value.selectionMode,
        "supplier",
        listState.value.selectedIds,
        selection,
        { actions.clearSelection() },
        { id -> actions.toggleSelection(id) },
        { navigator.popBackStack() }
    )

    // On confirm, the selected ids are moved while targetFolder still holds the chosen folder, and
    // only after that is it cleared. Swapping these two steps would pass null as the target.
    MessageDialog(
        title = stringResource(2131886370),
        visible = showMoveDialog.value,
        message = subtitle,
        onDismiss = { targetFolder.value = null },
        onConfirm = {
            actions.moveToFolder(listState.value.selectedIds, targetFolder.value, folderActions)
            targetFolder.value = null
        },
        onCancel = { targetFolder.value = null }
    )

    // Shown while a supplier is waiting to be deleted. The let skips the delete if the value is
    // already null, and clearing the value afterwards closes the dialog.
    MessageDialog(
        title = stringResource(2131886791),
        visible = supplierToDelete.value != null,
        message = stringResource(2131886790),
        onDismiss = { supplierToDelete.value = null },
        onConfirm = {
            supplierToDelete.value?.let { actions.deleteSupplier(it) }
            supplierToDelete.value = null
        },
        onCancel = { supplierToDelete.value = null }
    )

    // Deletes every id in the current selection; the selection itself is not cleared here.
    MessageDialog(
        title = stringResource(2131886367),
        visible = showBulkDeleteDialog.value,
        message = stringResource(2131886295),
        onDismiss = { showBulkDeleteDialog.value = false },
        onConfirm = {
            actions.deleteSuppliers(listState.value.selectedIds)
            showBulkDeleteDialog.value = false
        },
        onCancel = { showBulkDeleteDialog.value = false }
    )

    // The sheet stays open while a folder is chosen. The chosen action is applied to that folder
    // before the value is set back to null.
    FolderOptionsSheet(
        selectedFolder.value != null,
        { selectedFolder.value = null },
        { action ->
            actions.onFolderAction(selectedFolder.value, action, folderActions)
            selectedFolder.value = null
        }
    )

    // Edit form: it opens when editingFolder is set and gets that folder to fill its fields.
    FolderFormDialog(
        editingFolder.value != null,
        editingFolder.value,
        folderActions,
        { editingFolder.value = null }
    )

    // Create form: it gets a null folder, so it starts blank, and its own flag controls it.
    FolderFormDialog(
        showCreateFolder.value,
        null,
        folderActions,
        { showCreateFolder.value = false }
    )

    // Picking a folder moves the current selection into it, then closes the picker.
    FolderPickerDialog(
        showFolderPicker.value,
        folders.value,
        { showFolderPicker.value = false },
        { folder ->
            actions.moveSelectionToFolder(folder)
            showFolderPicker.value = false
        }
    )

    // Confirming and dismissing both just lower the flag; no other action runs here.
    ConfirmDialog(
        showConfirmDialog.value,
        { showConfirmDialog.value = false },
        { showConfirmDialog.value = false }
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(innerPadding)
    ) {
        SupplierList(
            listState.value.isLoading,
            visibleSuppliers.value,
            folders.value,
            selectedTags.value,
            tagsState.value,
            listState.value.suppliers,
            navigator,
            supplierToDelete.value,
            { supplier -> supplierToDelete.value = supplier },
            { folder ->
                folderActions.load(folder)
                // The folder is loaded into folderActions before editingFolder is set, so the form
                // opens with that folder already loaded.
                editingFolder.value = folder
            },
            { folder -> selectedFolder.value = folder },
            { id -> actions.openSupplier(id) }
        )
    }
}
