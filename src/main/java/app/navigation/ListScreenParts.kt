/*
 * Holds the shared pieces of the list screens: passing an object between routes as JSON, error and
 * confirm dialogs, text inputs, tag colours and chips, and the folder dialogs. navigateWith
 * serialises an item into a route, and itemArgument reads it back on the target screen from the
 * item argument, so both sides must use the same class. Each dialog shows only while its visible
 * flag or error says so and reports closing through onDismiss, so the caller owns the flag that
 * hides it.
 */
package app.navigation

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.screens.FolderFormCallback
import app.ui.screens2.RefreshAction
import app.viewmodel.StreamHubViewModel
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Tag

/** The object a route carries as URI-encoded JSON in its {item} argument. */
@Composable
internal fun <T> itemArgument(navController: NavController, type: Class<T>): T? = remember {
    // Runs once per entry into composition because remember has no keys. A missing argument gives
    // null, while malformed JSON makes Gson throw instead.
    navController.currentBackStackEntry?.arguments?.getString("item")?.let { Gson().fromJson(it, type) }
}

/**
 * The prefix must end where the route's {item} placeholder begins; Uri.encode escapes characters
 * such as / and ?, so JSON holding them still fills one path segment.
 */
internal fun NavController.navigateWith(prefix: String, item: Any) = navigate(prefix + Uri.encode(Gson().toJson(item)))

@Composable
internal fun ErrorAlert(error: String?, onDismiss: () -> Unit) {
    // The dialog shows while error is non-empty, so onDismiss must clear it, or the alert stays up
    // after both a tap outside and Aceptar.
    if (!error.isNullOrEmpty()) AlertDialog(
        onDismissRequest = onDismiss, title = { Text("Error") }, text = { Text(error) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Aceptar") } })
}

@Composable
internal fun ConfirmAlert(visible: Boolean, title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Confirm calls onConfirm and then onDismiss, so callers hide the dialog only in onDismiss.
    if (visible) AlertDialog(
        onDismissRequest = onDismiss, title = { Text(title) },
        confirmButton = { TextButton(onClick = { onConfirm(); onDismiss() }) { Text("Confirmar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } })
}

@Composable
internal fun LabeledInput(label: String, value: String, onChange: (String) -> Unit) =
    OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) }, modifier = Modifier.padding(4.dp))

/**
 * parseColor throws on strings it cannot read, such as #12, and runCatching turns that into gray
 * instead of a crash.
 */
internal fun tagColor(hex: String) = runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Gray)

@Composable
internal fun ColorDot(hex: String) = Box(Modifier.size(16.dp).background(tagColor(hex), CircleShape))

/** Tag chips; a chip is selected when its id is in [selected]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TagChips(tags: List<Tag>, selected: List<String>, onClick: ((Tag) -> Unit)? = null) =
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Selection is a membership test of the tag's id in the list; with no onClick a chip still
        // renders, but clicking it does nothing.
        tags.forEach { tag ->
            FilterChip(selected = tag.id in selected, onClick = { onClick?.invoke(tag) }, label = { Text(tag.name) },
                leadingIcon = { ColorDot(tag.color) })
        }
    }

/** The tags sheet of a list's selection: chips toggle through [onToggle], [save] applies, [cancel] (if any) and dismissing close it. */
@Composable
internal fun TagsSheet(visible: Boolean, title: String, tags: List<Tag>, selected: List<String>, onToggle: (Tag) -> Unit,
                       save: String, onSave: () -> Unit, onDismiss: () -> Unit, cancel: String? = null) {
    // Save only calls onSave and does not close the sheet. The cancel button exists only when
    // cancel text is given, and it calls onDismiss just like a tap outside.
    if (visible) AlertDialog(onDismissRequest = onDismiss, title = { Text(title) }, text = { TagChips(tags, selected, onToggle) },
        confirmButton = { TextButton(onClick = onSave) { Text(save) } },
        dismissButton = cancel?.let { { TextButton(onClick = onDismiss) { Text(it) } } })
}

/** Creates a folder of [type] (editing == null) or renames [editing], with the folders view model. */
@Composable
internal fun FolderDialog(visible: Boolean, editing: Folder?, type: String, viewModel: StreamHubViewModel, onDismiss: () -> Unit) {
    // Returning while hidden drops the remembered name, so every opening starts again from
    // draftFolder.name.
    if (!visible) return
    val state by viewModel.uiState.collectAsState()
    // The field value is kept as Any? for FolderFormCallback, but the text field casts it to
    // String, so it must never hold null or another type.
    val name = remember { mutableStateOf<Any?>(state.draftFolder.name) }
    // Keyed on closeDialog, this dismisses once the view model sets it; if it is already true when
    // the dialog opens, the dialog closes at once.
    LaunchedEffect(state.closeDialog) { if (state.closeDialog) onDismiss() }
    ErrorAlert(state.error) { RefreshAction(viewModel, 0)() }
    // Guardar calls addFolder with type when editing is null and updateFolder otherwise; it does
    // not close the dialog itself, which waits for closeDialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (editing == null) "Nueva carpeta" else "Editar carpeta") },
        text = { LabeledInput("Nombre", name.value as String, FolderFormCallback(viewModel, name, 0)) },
        confirmButton = {
            TextButton(onClick = { if (editing == null) viewModel.addFolder(type) else viewModel.updateFolder(editing) }) { Text("Guardar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } })
}

/** Picks one of [folders]. */
@Composable
internal fun FolderPicker(visible: Boolean, folders: List<Folder>, onPick: (Folder) -> Unit, onDismiss: () -> Unit) {
    // Picking a folder calls onPick and then onDismiss, so one tap both reports the choice and
    // closes the dialog.
    if (visible) AlertDialog(
        onDismissRequest = onDismiss, title = { Text("Mover a carpeta") },
        text = { Column { folders.forEach { f -> Text(f.name, Modifier.clickable { onPick(f); onDismiss() }.padding(8.dp)) } } },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } })
}
