/*
 * Compose screens for suppliers: a searchable list with folders and multi-selection, one folder's
 * contents, a shared add and edit form, and a details view. All of them read and write the same
 * DashboardStore uiState (SuppliersState), which holds the error, the form fields, the selection
 * and the edit target. Every write to storage is launched on viewModelScope with Dispatchers.IO,
 * so the UI never waits for it. Screens pass a Supplier or Folder through the route and read it
 * back with itemArgument, falling back to an empty model when it is absent.
 */
package app.navigation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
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
import androidx.navigation.NavHostController
import app.assets.form.FolderNavAction
import app.assets.form.ItemClickAction
import app.sales.ui.FormCallback
import app.state.SuppliersState
import app.viewmodel.DashboardStore
import app.viewmodel.ProductsViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.TagViewModel
import app.viewmodel.initialLoadCoroutine
import app.viewmodel.saveProfile
import app.viewmodel.stateLoadCoroutine
import app.viewmodel.supplierLoadCoroutine
import app.viewmodel.supplierUpdateCoroutine
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The checkbox appears only on selected rows and is always checked, and its change goes to the
 * same handler as a long press, so both paths run one action.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SupplierRow(supplier: Supplier, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(8.dp)) {
        if (selected) Checkbox(checked = true, onCheckedChange = { onLongClick() })
        // The rating is printed as it stands after a star glyph, not drawn as stars as on the
        // details screen.
        Column { Text(supplier.name); Text("★ ${supplier.rating}") }
    }

/** The supplier list ("suppliers"): search, supplier folders, selection moved into a folder or given tags. */
@Composable
fun CreateSupplierWithProductsScreen(
    navController: NavController,
    viewModel: DashboardStore = hiltViewModel(),
    foldersViewModel: StreamHubViewModel = hiltViewModel(),
    tagViewModel: TagViewModel = hiltViewModel()
) {
    // The State object is kept as well as its delegated value, because ItemClickAction below takes
    // the holder itself.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val tags by tagViewModel.stateFlow.collectAsState()
    val suppliers by viewModel.filteredSuppliers.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val folders by foldersViewModel.items.collectAsState()
    // These dialog flags live only in remember, so they reset whenever the screen leaves
    // composition.
    val showPicker = remember { mutableStateOf(false) }
    val showFolderDialog = remember { mutableStateOf(false) }
    // LaunchedEffect(Unit) runs once on entering composition, not on each recomposition, and
    // starts the folder and tag loading for the "supplier" kind.
    LaunchedEffect(Unit) { foldersViewModel.observeSubscription("supplier"); tagViewModel.searchTags("supplier") }
    ErrorAlert(state.error) { viewModel.clearSearchText() }
    FolderDialog(showFolderDialog.value, null, "supplier", foldersViewModel) { showFolderDialog.value = false }
    FolderPicker(showPicker.value, folders, { folder ->
        val selected = state.selectedSuppliers
        viewModel.clearSuppliers()
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.useCases.addSupplierToFolder.addSupplierToFolder(folder.id, selected) }
    }) { showPicker.value = false }
    // Dismissing the sheet only flips showTagsSheet in uiState; nothing else in the state is
    // reset.
    val hideTags = { viewModel.uiState.update { it.copy(showTagsSheet = false) } }
    // The action passed after "Guardar" only launches initialLoadCoroutine on IO and does not call
    // hideTags itself.
    TagsSheet(state.showTagsSheet, "Asignar etiquetas", tags.tags, state.tags, { FormCallback(viewModel, 6)(it.id) }, "Guardar",
        { viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.initialLoadCoroutine() } }, hideTags, "Cancelar")
    // This is a scrolling Column rather than a lazy list, so every folder and supplier row is
    // composed at once.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Row {
            Text("Proveedores")
            TextButton(onClick = { navController.navigate("create_supplier") }) { Text("Agregar") }
            TextButton(onClick = { foldersViewModel.selectFolder(Folder()); showFolderDialog.value = true }) { Text("Nueva carpeta") }
            TextButton(onClick = { navController.navigate("tags/supplier") }) { Text("Etiquetas") }
            // The move action appears only while at least one supplier is selected, like the tag
            // action below.
            if (state.selectedSuppliers.isNotEmpty()) TextButton(onClick = { showPicker.value = true }) { Text("Mover a carpeta") }
        }
        if (state.selectedSuppliers.isNotEmpty()) TextButton(onClick = { viewModel.updateCommonTags() }) { Text("Asignar etiquetas") }
        LabeledInput("Buscar", query, FormCallback(viewModel, 0))
        folders.forEach { folder ->
            Text("📁 ${folder.name}", Modifier.fillMaxWidth().clickable(onClick = FolderNavAction(navController as NavHostController, folder, 4)).padding(8.dp))
        }
        suppliers.forEach { supplier ->
            SupplierRow(supplier, state.selectedSuppliers.any { it.id == supplier.id }, ItemClickAction(navController, supplier, viewModel, stateHolder, 5)) { FormCallback(viewModel, 7)(supplier) }
        }
    }
}

/** The suppliers of one folder ("folder_suppliers/{item}"). */
@Composable
fun FolderSuppliersCategoriesScreen(navController: NavController, viewModel: DashboardStore = hiltViewModel()) {
    // Without a route argument an empty Folder() is used, so the query and delete below run on its
    // default id.
    val folder = itemArgument(navController, Folder::class.java) ?: Folder()
    // remember keeps one flow across recompositions; without it each recomposition would create a
    // new flow and restart collection. The list is empty until the first emission.
    val suppliers by remember { viewModel.useCases.collectSuppliersByFolder(folder.id) }.collectAsState(emptyList())
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val confirm = remember { mutableStateOf(false) }
    ErrorAlert(state.error) { viewModel.clearSearchText() }
    ConfirmAlert(confirm.value, "Eliminar proveedores de la carpeta", {
        // The confirm action only launches the work; this screen is not popped and is left as it
        // was.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.stateLoadCoroutine(folder.id) }
    }) { confirm.value = false }
    Column {
        Row { Text(folder.name); TextButton(onClick = { confirm.value = true }) { Text("Eliminar") } }
        // Rows here are never shown as selected, and a long press does nothing.
        suppliers.forEach { SupplierRow(it, false, ItemClickAction(navController, it, viewModel, stateHolder, 5)) {} }
    }
}

/** The add ("create_supplier") and edit ("update_supplier/{item}") form. */
@Composable
private fun SupplierForm(navController: NavController, viewModel: DashboardStore, tagViewModel: TagViewModel, supplier: Supplier?) {
    val state by viewModel.uiState.collectAsState()
    val all by viewModel.filteredSuppliers.collectAsState()
    val subscription by viewModel.subscription.collectAsState()
    val tags by tagViewModel.stateFlow.collectAsState()
    // The fields are loaded once on entry. In add mode the whole uiState is replaced by a fresh
    // SuppliersState, dropping any search, selection and error; in edit mode the supplier's fields
    // are copied in and suppliers is set to a one-element list, which the save button treats as
    // the edit marker.
    LaunchedEffect(Unit) {
        tagViewModel.searchTags("supplier")
        viewModel.uiState.update {
            if (supplier == null) SuppliersState(isInitialLoading = false)
            else it.copy(name = supplier.name, whatsApp = supplier.whatsApp, telegram = supplier.telegram, note = supplier.note,
                rating = supplier.rating, folderId = supplier.folderId, tags = supplier.tags, suppliers = listOf(supplier), id = supplier.id)
        }
    }
    ErrorAlert(state.error) { viewModel.clearSearchText() }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        LabeledInput("Nombre", state.name, FormCallback(viewModel, 2))
        LabeledInput("WhatsApp", state.whatsApp, FormCallback(viewModel, 3))
        LabeledInput("Telegram", state.telegram, FormCallback(viewModel, 4))
        LabeledInput("Nota", state.note, FormCallback(viewModel, 5))
        Text("Etiquetas")
        TagChips(tags.tags, state.tags) { FormCallback(viewModel, 1)(it.id) }
        Button(onClick = {
            // Saving is allowed with an active subscription, below the free limit of 5, or when editing.
            if (subscription?.isActive == 1 || all.size < 5 || state.suppliers.isNotEmpty()) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // state is read when the coroutine starts, so the first element of suppliers
                    // decides between saving a new supplier and updating the one being edited.
                    val editing = state.suppliers.firstOrNull()
                    if (editing == null) viewModel.saveProfile() else viewModel.supplierUpdateCoroutine(editing)
                    // Navigation must run on Main. The form closes only when uiState holds no
                    // error after the save returns, so a failed save keeps the form open with its
                    // alert.
                    withContext(Dispatchers.Main) { if (viewModel.uiState.value.error.isNullOrEmpty()) navController.popBackStack() }
                }
            } else navController.navigate("limit_exceeded")
        }) { Text("Guardar") }
    }
}

/**
 * Passing null puts the form in add mode.
 */
@Composable
fun AddSuppliersByCategoriesScreen(
    navController: NavController,
    viewModel: DashboardStore = hiltViewModel(),
    tagViewModel: TagViewModel = hiltViewModel()
) = SupplierForm(navController, viewModel, tagViewModel, null)

/**
 * A missing route argument also yields null, which opens the form in add mode.
 */
@Composable
fun UpdateSupplierScreen(
    navController: NavController,
    viewModel: DashboardStore = hiltViewModel(),
    tagViewModel: TagViewModel = hiltViewModel()
) = SupplierForm(navController, viewModel, tagViewModel, itemArgument(navController, Supplier::class.java))

/** Contact data, tags, rating and products of one supplier ("supplier_details/{item}"). */
@Composable
fun SupplierDetailsScreen(
    navController: NavController,
    viewModel: DashboardStore = hiltViewModel(),
    tagViewModel: TagViewModel = hiltViewModel(),
    productsViewModel: ProductsViewModel = hiltViewModel()
) {
    val item = itemArgument(navController, Supplier::class.java) ?: Supplier()
    val products by productsViewModel.products.collectAsState()
    val all by viewModel.filteredSuppliers.collectAsState()
    // The live copy from filteredSuppliers is preferred so rating and tag changes show at once; if
    // the search filters it out, the copy from the route is shown unchanged.
    val supplier = all.firstOrNull { it.id == item.id } ?: item
    val tags by tagViewModel.stateFlow.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val confirm = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { tagViewModel.searchTags("supplier") }
    ErrorAlert(state.error) { viewModel.clearSearchText() }
    ConfirmAlert(confirm.value, "Eliminar proveedor", {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.useCases.deleteSupplier.deleteSupplier(supplier) }
        // The screen pops at once without waiting for the delete coroutine to finish.
        navController.popBackStack()
    }) { confirm.value = false }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(supplier.name)
        // Stars 1 to 5 are filled while n is at most the rating: a rating of 3 shows ★★★☆☆, and
        // tapping the fourth star sends 4.
        Row { (1..5).forEach { n ->
            Text(if (n <= supplier.rating) "★" else "☆", Modifier.clickable {
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.supplierLoadCoroutine(supplier, n) }
            }.padding(4.dp))
        } }
        // Only the supplier's own tags are listed, each passed as selected, and no click handler
        // is given.
        TagChips(tags.tags.filter { it.id in supplier.tags }, supplier.tags)
        Text("WhatsApp: ${supplier.whatsApp}")
        Text("Telegram: ${supplier.telegram}")
        Text(supplier.note)
        Row {
            TextButton(onClick = { navController.navigateWith("update_supplier/", supplier) }) { Text("Editar") }
            TextButton(onClick = { confirm.value = true }) { Text("Eliminar") }
        }
        // Products are filtered here by supplierId; only the product id goes into the details
        // route.
        products.filter { it.supplierId == supplier.id }.forEach {
            Text(it.name, Modifier.clickable { navController.navigate("product_details/" + it.id) }.padding(8.dp))
        }
    }
}
