/*
 * Provides the folder detail screen, the tag management screen, and helpers for dates and type
 * names. FoldersScreen merges the folder from its route argument with the live folder list and
 * shows the suppliers and products in it. TagsScreen loads the tags of one route type and edits
 * them through a dialog driven by TagViewModel state, running saves and deletes on the IO
 * dispatcher.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.theme.ColorPalette
import app.ui.screens.FolderFormCallback
import app.ui.screens2.RefreshAction
import app.viewmodel.DashboardStore
import app.viewmodel.ProductsViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.TagViewModel
import app.viewmodel.removeTag
import app.viewmodel.saveTag
import app.viewmodel.tagUpsert
import com.welrotro.streamhub.domain.models.Folder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between threads.
 * The output uses the device locale: weekday, day number, month name and year.
 */
internal fun formatDate(time: Long) = SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(Date(time))

/** The word a user reads for a folder or tag type key ("product", "customers", ...). */
private fun typeName(type: String) = when (type.removeSuffix("s")) { "product" -> "productos"; "customer" -> "clientes"; "supplier" -> "proveedores"; else -> type }

/** One folder ("folder_details/{item}"): its data, rename, delete and the items it holds. */
@Composable
fun FoldersScreen(
    navController: NavController,
    viewModel: StreamHubViewModel = hiltViewModel(),
    suppliersViewModel: DashboardStore = hiltViewModel(),
    productsViewModel: ProductsViewModel = hiltViewModel()
) {
    val products by productsViewModel.products.collectAsState()
    // Falls back to an empty Folder when itemArgument returns null.
    val item = itemArgument(navController, Folder::class.java) ?: Folder()
    val folders by viewModel.items.collectAsState()
    // Prefers the live copy from the folder list, so a rename shows at once. The route copy is
    // used until the list contains this id.
    val folder = folders.firstOrNull { it.id == item.id } ?: item
    val state by viewModel.uiState.collectAsState()
    // Non-null while the edit dialog is open. The error alert below is hidden during editing, so
    // the two dialogs never stack.
    val edit = remember { mutableStateOf<Any?>(null) }
    val confirm = remember { mutableStateOf(false) }
    // remember keeps one flow per screen instance, so recomposition does not restart collection.
    // The flow is keyed by the route's folder id, not by the live folder.
    val suppliers by remember { suppliersViewModel.useCases.collectSuppliersByFolder(item.id) }.collectAsState(emptyList())
    LaunchedEffect(Unit) { viewModel.observeSubscription(item.type) }
    if (edit.value == null) ErrorAlert(state.error) { RefreshAction(viewModel, 0)() }
    FolderDialog(edit.value != null, folder, folder.type, viewModel) { edit.value = null }
    ConfirmAlert(confirm.value, "Eliminar carpeta", { viewModel.deleteFolder(folder); navController.popBackStack() }) { confirm.value = false }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(folder.name)
        // typeName strips one trailing "s", so "suppliers" reads as "proveedores", while an
        // unknown "services" is shown unchanged.
        Text("Tipo: ${typeName(folder.type)}")
        Text("Creada: ${formatDate(folder.createdAt)}")
        Text("Actualizada: ${formatDate(folder.updatedAt)}")
        Row {
            TextButton(onClick = { FolderFormCallback(viewModel, edit, 1)(folder) }) { Text("Editar") }
            TextButton(onClick = { confirm.value = true }) { Text("Eliminar") }
        }
        suppliers.forEach { Text(it.name) }
        // Products are filtered here by folder id, whereas suppliers arrive already filtered
        // through their own flow.
        products.filter { it.folderId == item.id }.forEach { Text(it.name) }
    }
}

/** The tags of one type ("tags/{type}"): add with a colour, edit, delete. */
@Composable
fun TagsScreen(navController: NavController, viewModel: TagViewModel = hiltViewModel()) {
    val type = remember { navController.currentBackStackEntry?.arguments?.getString("type") ?: "" }
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(Unit) { viewModel.searchTags(type) }
    ErrorAlert(state.error) { viewModel.resetSearch() }
    // Runs a suspend block in the view model's scope on the IO dispatcher. The trailing Unit makes
    // the lambda return Unit, so it fits onClick handlers.
    val launch = { block: suspend () -> Unit -> viewModel.viewModelScope.launch(Dispatchers.IO) { block() }; Unit }
    // The same dialog serves both create and edit: a null tagToEdit picks the title and the
    // saveTag path, otherwise tagUpsert runs. The fields edit draftTag through state.update.
    if (state.showDialog) AlertDialog(
        onDismissRequest = { viewModel.state.update { it.copy(showDialog = false) } },
        title = { Text(if (state.tagToEdit == null) "Nueva etiqueta" else "Editar etiqueta") },
        text = {
            Column {
                LabeledInput("Nombre", state.draftTag.name) { v -> viewModel.state.update { it.copy(draftTag = it.draftTag.copy(name = v)) } }
                // Shows one clickable mark per palette colour. The filled mark shows the draft's
                // current colour, matched by exact hex string.
                Row { ColorPalette.hexColors.forEach { hex ->
                    Text(if (hex == state.draftTag.color) "●" else "○", color = tagColor(hex), modifier = Modifier.clickable {
                        viewModel.state.update { it.copy(draftTag = it.draftTag.copy(color = hex)) }
                    }.padding(2.dp))
                } }
            }
        },
        confirmButton = {
            TextButton(onClick = { launch { if (state.tagToEdit == null) viewModel.saveTag() else tagUpsert(viewModel) } }) { Text("Guardar") }
        },
        dismissButton = { TextButton(onClick = { viewModel.state.update { it.copy(showDialog = false) } }) { Text("Cancelar") } })
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Row {
            Text("Etiquetas de ${typeName(type)}")
            TextButton(onClick = { viewModel.selectTag(null) }) { Text("Agregar") }
        }
        state.tags.forEach { tag ->
            Row(Modifier.padding(8.dp)) {
                ColorDot(tag.color)
                Text(tag.name, Modifier.clickable { viewModel.selectTag(tag) }.padding(horizontal = 8.dp))
                // Deletion runs on the IO dispatcher through the launch helper, with no
                // confirmation step.
                TextButton(onClick = { launch { viewModel.removeTag(tag) } }) { Text("Eliminar") }
            }
        }
    }
}
