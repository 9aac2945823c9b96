package app.navigation

import android.net.Uri
import androidx.compose.foundation.clickable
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
import app.viewmodel.ProductsViewModel
import app.viewmodel.StreamHubViewModel
import app.assets.form.FolderNavAction
import app.viewmodel.SaveProductCoroutine
import app.viewmodel.SubmitProductCoroutine
import app.viewmodel.loadItem
import app.viewmodel.refreshProducts
import com.google.gson.Gson
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun ProductsViewModel.run(block: suspend () -> Unit) = viewModelScope.launch(Dispatchers.IO) { block() }

@Composable
fun ProductListScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel(), foldersViewModel: StreamHubViewModel = hiltViewModel()) {
    val products = viewModel.products.collectAsState()
    val folders = foldersViewModel.items.collectAsState()
    LaunchedEffect(Unit) { foldersViewModel.observeSubscription("products") }
    Column {
        folders.value.forEach { Text("📁 ${it.name}", Modifier.clickable(onClick = FolderNavAction(navController, it, 2))) }
        Row {
            TextButton({ navController.navigate("create_account_by_profile") }) { Text(stringResource(R.string.product_by_profiles)) }
            TextButton({ navController.navigate("create_account_complete") }) { Text(stringResource(R.string.product_complete)) }
            TextButton({ navController.navigate("create_package_product?type=2") }) { Text(stringResource(R.string.product_package)) }
        }
        LazyColumn {
            items(products.value, key = { it.id }) { p ->
                Text(p.name, Modifier.clickable(onClick = ProductClickAction(navController, p, 0)))
            }
        }
    }
}

@Composable
fun ProductDetailsScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    val id = navController.currentBackStackEntry?.arguments?.getString("productId")
    val product = viewModel.products.collectAsState().value.find { it.id == id } ?: return
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(product.name)
        product.accounts.forEach { account ->
            Text(account.email)
            account.profiles.forEach { Text(stringResource(R.string.product_profile, it.profile)) }
        }
        TextButton(ProductClickAction(navController, product, 2)) { Text(stringResource(R.string.product_edit)) }
        TextButton({
            viewModel.run { SaveProductCoroutine(viewModel, product)() }
            navController.popBackStack()
        }) { Text(stringResource(R.string.product_delete)) }
    }
}

@Composable
fun FolderProductsScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    val folder = remember { Gson().fromJson(Uri.decode(navController.currentBackStackEntry?.arguments?.getString("item")), Folder::class.java) }
    val products = viewModel.products.collectAsState().value
    val selected = viewModel.uiState.collectAsState().value.selectedProducts
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(folder.name)
        products.filter { it.folderId == folder.id }.forEach { Text(it.name, Modifier.clickable { navController.navigate("product_details/" + it.id) }) }
        products.filter { it.folderId != folder.id }.forEach { p ->
            Row { Checkbox(p in selected, { viewModel.toggleProductSelection(p) }); Text(p.name) }
        }
        TextButton({ viewModel.run { loadItem(viewModel, folder.id) } }) { Text(stringResource(R.string.product_delete)) }
        Button({ viewModel.run { refreshProducts(viewModel, folder.id) } }, enabled = selected.isNotEmpty()) { Text(stringResource(R.string.product_add_to_folder)) }
    }
}

@Composable
fun UpdateProductScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    val product = remember { Gson().fromJson(Uri.decode(navController.currentBackStackEntry?.arguments?.getString("item")), Product::class.java) }
    LaunchedEffect(product) {
        viewModel.state.update { it.copy(name = product.name, image = product.image, folderId = product.folderId, supplierId = product.supplierId, email = product.email,
            password = product.password, salePrice = product.salePrice.toString(), purchasePrice = product.purchasePrice.toString(), stock = product.stock, note = product.note,
            expirationDate = product.expirationDate, accounts = product.accounts, tags = product.tags, selectedProducts = listOf(product)) }
    }
    val s = viewModel.uiState.collectAsState().value
    LaunchedEffect(s.navigateBack) { if (s.navigateBack) { navController.popBackStack(); viewModel.state.update { it.copy(navigateBack = false) } } }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        FormText(R.string.product_name, s.name, ProductFieldCallback(viewModel, 2))
        FormText(R.string.product_email, s.email, ProductFieldCallback(viewModel, 8))
        FormText(R.string.product_password, s.password, ProductFieldCallback(viewModel, 9))
        FormText(R.string.product_sale_price, s.salePrice, ProductFieldCallback(viewModel, 3))
        FormText(R.string.product_purchase_price, s.purchasePrice, ProductFieldCallback(viewModel, 4))
        FormText(R.string.product_note, s.note, ProductFieldCallback(viewModel, 5))
        ExpirationDateField(s.expirationDate) { viewModel.updateField(AccountField.EXPIRATION_DATE, it) }
        if (!s.error.isNullOrEmpty()) Text(s.error)
        Button({ viewModel.run { SubmitProductCoroutine(viewModel, product)() } }) { Text(stringResource(R.string.product_save)) }
        Button({ viewModel.run { ProductsViewModel.handleResult(viewModel, viewModel.useCases.renewProduct(product, s.expirationDate)) } }) { Text(stringResource(R.string.product_renew)) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AddPackageToProductScreen(navController: NavHostController, viewModel: PackageViewModel = hiltViewModel(), productsViewModel: ProductsViewModel = hiltViewModel()) {
    val state = viewModel.stateFlow.collectAsState()
    val s = state.value
    val products = productsViewModel.products.collectAsState().value
    LaunchedEffect(s.navigateBack, ProductStateSync(navController, viewModel, state as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        FormText(R.string.product_name, s.name, ProductEditCallback(viewModel, 4))
        Row {
            TextButton({ ProductEditCallback(viewModel, 5)(CreationMode.LINKED) }) { Text(stringResource(R.string.product_linked)) }
            TextButton({ ProductEditCallback(viewModel, 5)(CreationMode.MANUAL) }) { Text(stringResource(R.string.product_manual)) }
        }
        if (s.creationMode == CreationMode.LINKED) s.childProducts.forEachIndexed { i, child ->
            Text(stringResource(R.string.product_slot, i + 1) + ": " + (child?.name ?: ""))
            Row { products.forEach { p -> TextButton({ viewModel.state.update { it.copy(childProducts = it.childProducts.toMutableList().also { l -> l[i] = p }) } }) { Text(p.name) } } }
        } else if (s.creationMode == CreationMode.MANUAL) s.accounts.forEachIndexed { i, a ->
            FormText(R.string.product_email, a.email) { viewModel.updateAccount(i, "email", it) }
        }
        FormText(R.string.product_sale_price, s.salePrice ?: "", ProductEditCallback(viewModel, 1))
        FormText(R.string.product_purchase_price, s.purchasePrice ?: "", ProductEditCallback(viewModel, 2))
        FormText(R.string.product_note, s.note, ProductEditCallback(viewModel, 3))
        ExpirationDateField(s.expirationDate) { viewModel.updateField(AccountField.EXPIRATION_DATE, it) }
        if (!s.error.isNullOrEmpty()) Text(s.error!!, Modifier.clickable { EngineStopTask(viewModel, 1).invoke() })
        Button({ EngineStopTask(viewModel, 0).invoke() }, enabled = !s.loading) { Text(stringResource(R.string.product_save)) }
    }
}
