/*
 * The product screens: a list with folders and multi-select, details, folder contents, an edit
 * form and package creation. They read the products and uiState flows of ProductsViewModel. Writes
 * go either to view-model methods or to coroutine objects launched through the private run helper.
 * Products and folders arrive as Gson JSON in the "item" route argument and are URI-decoded first,
 * while the details screen takes a plain "productId".
 */
package app.navigation

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.mutableStateOf
import app.assets.form.ItemClickAction
import app.assets.form.NavigateToRoute
import app.inventory.ProductLoadCoroutine
import app.inventory.TrackProductViewEffect
import app.sales.ui.ActionCallback
import app.viewmodel.LoadPriceCoroutine
import app.viewmodel.RefreshProductsCoroutine
import app.viewmodel.SearchProductCoroutine
import app.viewmodel.TagViewModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.inventory.EngineStopTask
import app.inventory.ProductEditCallback
import app.inventory.ProductFieldCallback
import app.inventory.ProductStateSync
import app.state.CreationMode
import app.viewmodel.PackageViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.product.ui2.ProductClickAction
import app.model.AccountField
import app.viewmodel.DashboardStore
import app.viewmodel.ProductsViewModel
import app.viewmodel.StreamHubViewModel
import app.assets.form.FolderNavAction
import app.viewmodel.SaveProductCoroutine
import app.viewmodel.SubmitProductCoroutine
import app.viewmodel.refreshProducts
import com.google.gson.Gson
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Work started here belongs to the view model's scope, so it keeps running after the screen
 * leaves. It is cancelled only when the view model is cleared. The IO dispatcher keeps the blocks
 * off the main thread.
 */
private fun ProductsViewModel.run(block: suspend () -> Unit) = viewModelScope.launch(Dispatchers.IO) { block() }

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductListScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel(), foldersViewModel: StreamHubViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel()) {
    val products = viewModel.products.collectAsState()
    val folders = foldersViewModel.items.collectAsState()
    val state = viewModel.uiState.collectAsState()
    val tags = tagViewModel.stateFlow.collectAsState().value.tags
    // Whether the new-folder dialog is showing. The dialog's dismiss callback sets it back to
    // false.
    val newFolder = remember { mutableStateOf(false) }
    LaunchedEffect(Unit, ProductLoadCoroutine(foldersViewModel, tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    // The sheet shows while uiState.showTagsSheet is true, and a tag tap toggles that tag's id.
    // Save runs RefreshProductsCoroutine on IO. Dismiss only clears showTagsSheet, so the tags
    // toggled so far stay in the state.
    TagsSheet(state.value.showTagsSheet, stringResource(R.string.product_tags), tags, state.value.tags, { viewModel.toggleTag(it.id) },
        stringResource(R.string.product_save), { viewModel.run { RefreshProductsCoroutine(viewModel)() } }, { viewModel.state.update { it.copy(showTagsSheet = false) } })
    FolderDialog(newFolder.value, null, "products", foldersViewModel) { newFolder.value = false }
    Column {
        // Folders are listed before the products, and each one opens its folder route through
        // FolderNavAction kind 2.
        folders.value.forEach { Text("📁 ${it.name}", Modifier.clickable(onClick = FolderNavAction(navController, it, 2))) }
        Row {
            TextButton({ navController.navigate("create_account_by_profile") }) { Text(stringResource(R.string.product_by_profiles)) }
            TextButton({ navController.navigate("create_account_complete") }) { Text(stringResource(R.string.product_complete)) }
            TextButton({ navController.navigate("create_package_product?type=2") }) { Text(stringResource(R.string.product_package)) }
            TextButton({ foldersViewModel.selectFolder(Folder()); newFolder.value = true }) { Text("Nueva carpeta") }
            TextButton({ NavigateToRoute(navController, 17)() }) { Text("Etiquetas") }
        }
        // The bulk-action row appears only while at least one product is selected. Cancel clears
        // the whole selection.
        if (state.value.selectedProducts.isNotEmpty()) Row {
            TextButton(viewModel::updateAvailableTags) { Text("Asignar etiquetas") }
            TextButton(viewModel::clearSelection) { Text(stringResource(android.R.string.cancel)) }
        }
        LazyColumn {
            // Rows are keyed by product id, so a row's state follows its product when the list
            // reorders. LazyColumn throws if two items share a key, so ids must be unique within
            // the list.
            items(products.value, key = { it.id }) { p ->
                Row(Modifier.combinedClickable(onLongClick = { ActionCallback(8, viewModel, p)() }, onClick = ItemClickAction(navController, p, viewModel, state, 2))) {
                    // The checkbox is drawn only for selected rows and is always checked, so
                    // unselected rows show no box at all.
                    if (p in state.value.selectedProducts) Checkbox(true, { ActionCallback(8, viewModel, p)() })
                    Text(p.name)
                }
            }
        }
    }
}

@Composable
fun ProductDetailsScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    val id = navController.currentBackStackEntry?.arguments?.getString("productId")
    // Nothing is drawn while no product with this id is in the list, for example before products
    // have loaded. When they arrive, recomposition draws the details.
    val product = viewModel.products.collectAsState().value.find { it.id == id } ?: return
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(product.name)
        // Each account's email is shown, followed by one line per profile of that account,
        // formatted with R.string.product_profile.
        product.accounts.forEach { account ->
            Text(account.email)
            account.profiles.forEach { Text(stringResource(R.string.product_profile, it.profile)) }
        }
        TextButton(ProductClickAction(navController, product, 2)) { Text(stringResource(R.string.product_edit)) }
        // The coroutine is launched on IO and the back stack is popped in the same click, so the
        // screen leaves without waiting for the coroutine.
        TextButton({
            viewModel.run { SaveProductCoroutine(viewModel, product)() }
            navController.popBackStack()
        }) { Text(stringResource(R.string.product_delete)) }
    }
}

@Composable
fun FolderProductsScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    // The folder is decoded once from the URI-decoded JSON and remembered. Later changes to this
    // folder elsewhere do not reach this screen.
    val folder = remember { Gson().fromJson(Uri.decode(navController.currentBackStackEntry?.arguments?.getString("item")), Folder::class.java) }
    val products = viewModel.products.collectAsState().value
    val selected = viewModel.uiState.collectAsState().value.selectedProducts
    val confirm = remember { mutableStateOf(false) }
    // Confirming runs SearchProductCoroutine on IO with this folder's id. Dismissing only hides
    // the alert.
    ConfirmAlert(confirm.value, stringResource(R.string.product_delete), { viewModel.run { SearchProductCoroutine(viewModel, folder.id)() } }) { confirm.value = false }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(folder.name)
        // Products already in the folder open their details. All other products are listed with
        // checkboxes so they can be chosen for adding.
        products.filter { it.folderId == folder.id }.forEach { Text(it.name, Modifier.clickable { navController.navigate("product_details/" + it.id) }) }
        products.filter { it.folderId != folder.id }.forEach { p ->
            Row { Checkbox(p in selected, { viewModel.toggleProductSelection(p) }); Text(p.name) }
        }
        TextButton({ confirm.value = true }) { Text(stringResource(R.string.product_delete)) }
        // The button is enabled only while selectedProducts is non-empty. refreshProducts runs on
        // IO and receives the view model and this folder's id.
        Button({ viewModel.run { refreshProducts(viewModel, folder.id) } }, enabled = selected.isNotEmpty()) { Text(stringResource(R.string.product_add_to_folder)) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun UpdateProductScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel(),
    supplierViewModel: DashboardStore = hiltViewModel()) {
    // The product is decoded once, as on the folder screen. The form edits the shared
    // ProductsViewModel state, not this object.
    val product = remember { Gson().fromJson(Uri.decode(navController.currentBackStackEntry?.arguments?.getString("item")), Product::class.java) }
    // This effect is keyed on the decoded product, so the copy into state happens once per entry.
    // Prices become text, so 9.5 becomes "9.5", and selectedProducts becomes a list holding only
    // this product.
    LaunchedEffect(product) {
        viewModel.state.update { it.copy(name = product.name, image = product.image, folderId = product.folderId, supplierId = product.supplierId, email = product.email,
            password = product.password, salePrice = product.salePrice.toString(), purchasePrice = product.purchasePrice.toString(), stock = product.stock, note = product.note,
            expirationDate = product.expirationDate, accounts = product.accounts, tags = product.tags, selectedProducts = listOf(product)) }
    }
    val s = viewModel.uiState.collectAsState().value
    LaunchedEffect(Unit, TrackProductViewEffect(tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    // After popping, the flag is set back to false. Otherwise the view model's state would still
    // hold true, and the next entry of this screen would pop at once.
    LaunchedEffect(s.navigateBack) { if (s.navigateBack) { navController.popBackStack(); viewModel.state.update { it.copy(navigateBack = false) } } }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        FormText(R.string.product_name, s.name, ProductFieldCallback(viewModel, 2))
        FormText(R.string.product_email, s.email, ProductFieldCallback(viewModel, 8))
        FormText(R.string.product_password, s.password, ProductFieldCallback(viewModel, 9))
        FormText(R.string.product_sale_price, s.salePrice, ProductFieldCallback(viewModel, 3))
        FormText(R.string.product_purchase_price, s.purchasePrice, ProductFieldCallback(viewModel, 4))
        FormText(R.string.product_note, s.note, ProductFieldCallback(viewModel, 5))
        ExpirationDateField(s.expirationDate) { viewModel.updateField(AccountField.EXPIRATION_DATE, it) }
        SupplierPick(s.supplierId, supplierViewModel) { viewModel.updateField(AccountField.SUPPLIER_ID, it.id) }
        TagChips(tagViewModel.stateFlow.collectAsState().value.tags, s.tags) { viewModel.toggleTag(it.id) }
        if (!s.error.isNullOrEmpty()) Text(s.error)
        // Both buttons launch on IO with the product as it was decoded on entry. Renew also passes
        // the expiration date currently in the form.
        Button({ viewModel.run { SubmitProductCoroutine(viewModel, product)() } }) { Text(stringResource(R.string.product_save)) }
        Button({ viewModel.run { LoadPriceCoroutine(viewModel, product, s.expirationDate)() } }) { Text(stringResource(R.string.product_renew)) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AddPackageToProductScreen(navController: NavHostController, viewModel: PackageViewModel = hiltViewModel(), productsViewModel: ProductsViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel(),
    supplierViewModel: DashboardStore = hiltViewModel()) {
    val state = viewModel.stateFlow.collectAsState()
    val s = state.value
    val products = productsViewModel.products.collectAsState().value
    // Follows the same pattern as the account forms. One effect is keyed on navigateBack and
    // receives the controller, view model and State; another runs once per entry with the tag view
    // model.
    LaunchedEffect(s.navigateBack, ProductStateSync(navController, viewModel, state as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit, TrackProductViewEffect(tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        FormText(R.string.product_name, s.name, ProductEditCallback(viewModel, 4))
        Row {
            // Kind 5 sets the creation mode. The mode decides which of the two sections below is
            // drawn, and with any other mode neither section appears.
            TextButton({ ProductEditCallback(viewModel, 5)(CreationMode.LINKED) }) { Text(stringResource(R.string.product_linked)) }
            TextButton({ ProductEditCallback(viewModel, 5)(CreationMode.MANUAL) }) { Text(stringResource(R.string.product_manual)) }
        }
        // LINKED mode shows one numbered slot per entry of childProducts; labels start at 1, and a
        // null slot shows a blank name. Under each slot is a row containing every product.
        if (s.creationMode == CreationMode.LINKED) s.childProducts.forEachIndexed { i, child ->
            Text(stringResource(R.string.product_slot, i + 1) + ": " + (child?.name ?: ""))
            // A tap copies childProducts into a new list with slot i replaced. The state then
            // holds a different list, so the state flow sees a changed value and emits it.
            Row { products.forEach { p -> TextButton({ viewModel.state.update { it.copy(childProducts = it.childProducts.toMutableList().also { l -> l[i] = p }) } }) { Text(p.name) } } }
        } else if (s.creationMode == CreationMode.MANUAL) s.accounts.forEachIndexed { i, a ->
            FormText(R.string.product_email, a.email) { viewModel.updateAccount(i, "email", it) }
        }
        FormText(R.string.product_sale_price, s.salePrice ?: "", ProductEditCallback(viewModel, 1))
        FormText(R.string.product_purchase_price, s.purchasePrice ?: "", ProductEditCallback(viewModel, 2))
        FormText(R.string.product_note, s.note, ProductEditCallback(viewModel, 3))
        ExpirationDateField(s.expirationDate) { viewModel.updateField(AccountField.EXPIRATION_DATE, it) }
        SupplierPick(s.supplierId, supplierViewModel) { viewModel.updateField(AccountField.SUPPLIER_ID, it.id) }
        TagChips(tagViewModel.stateFlow.collectAsState().value.tags, s.tags) { ProductEditCallback(viewModel, 0)(it.id) }
        // Tapping the error runs EngineStopTask kind 1. Save runs kind 0 and is disabled while
        // loading.
        if (!s.error.isNullOrEmpty()) Text(s.error!!, Modifier.clickable { EngineStopTask(viewModel, 1).invoke() })
        Button({ EngineStopTask(viewModel, 0).invoke() }, enabled = !s.loading) { Text(stringResource(R.string.product_save)) }
    }
}
