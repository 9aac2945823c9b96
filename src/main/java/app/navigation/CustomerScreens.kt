/*
 * Builds the customer screens: the main list with folders, selection and bulk actions, a folder's
 * customer list, customer details with rating and sales, a sales-only view, and the shared add and
 * update form. All of them read CustomerViewModel state as Compose state. Route arguments arrive
 * either as a plain id string or as a Gson-encoded model under "item".
 */
package app.navigation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import app.assets.form.ContactFieldUpdater
import app.assets.form.CustomerRatingLoader
import app.assets.form.CustomerRequiredCheck
import app.assets.form.CustomerSelector
import app.assets.form.FolderNavAction
import app.assets.form.ItemClickAction
import app.assets.form.LoadCustomersCoroutine
import app.assets.form.LoadStateRefreshFlow
import app.assets.form.NavigateToRoute
import app.assets.form.SaleNavigationLambda
import app.assets.form.ValidateAndClearFields
import app.sales.ui.ActionCallback
import app.sales.ui2.CustomerNavigationAction
import app.viewmodel.CustomerViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.SyncCustomersCoroutine
import app.viewmodel.TagViewModel
import app.viewmodel.UserDataViewModel
import app.viewmodel.clearAfterJoinJob
import app.viewmodel.loadAndApplyJob
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.CustomerWithDetails
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.SaleWithProduct
import com.welrotro.streamhub.domain.models.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads a string argument of the current back-stack entry. It returns null when there is no entry,
 * no arguments or no such key.
 */
private fun NavController.arg(name: String) = currentBackStackEntry?.arguments?.getString(name)

/**
 * Used by both the main screen and the folder screen. A row is prefixed with a check mark when its
 * id is in selectedCustomerIds. A tap runs ItemClickAction with the state holder, and a long press
 * runs ActionCallback kind 3 for that customer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CustomerList(navController: NavController, viewModel: CustomerViewModel, customers: List<Customer>) {
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    LazyColumn {
        items(customers, key = { it.id }) { c ->
            val mark = if (c.id in state.selectedCustomerIds) "✓ " else ""
            Text(mark + c.name, Modifier.fillMaxWidth().padding(12.dp).combinedClickable(
                onLongClick = { ActionCallback(3, viewModel, c)() },
                onClick = ItemClickAction(navController, c, viewModel, stateHolder)))
        }
    }
}

/**
 * Pulls customers and selection from CustomerViewModel, folders from StreamHubViewModel and tags
 * from TagViewModel. It hosts three overlays: the tag sheet, the new-folder dialog and the folder
 * picker.
 */
@Composable
fun CustomersAndSalesScreen(navController: NavHostController, viewModel: CustomerViewModel = hiltViewModel(), foldersViewModel: StreamHubViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel()) {
    val customers by viewModel.customers.collectAsState()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val folderState = foldersViewModel.uiState.collectAsState()
    val tags by tagViewModel.stateFlow.collectAsState()
    val folders by foldersViewModel.items.collectAsState()
    val picker = remember { mutableStateOf(false) }
    val newFolder = remember { mutableStateOf(false) }
    // Keyed on Unit, so LoadCustomersCoroutine runs only once, when the screen enters composition.
    LaunchedEffect(Unit, LoadCustomersCoroutine(foldersViewModel, tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    ErrorAlert(state.error) { ValidateAndClearFields(foldersViewModel, viewModel, folderState as MutableState<*>, stateHolder as MutableState<*>, 0)() }
    val hideTags = { viewModel.state.update { it.copy(showTagsSheet = false) } }
    // Save hides the sheet, then runs SyncCustomersCoroutine and clears the selection only after
    // it returns, so the selection is still set while the sync runs.
    TagsSheet(state.showTagsSheet, "Asignar etiquetas", tags.tags, state.tags, { viewModel.toggleTag(it.id) }, "Guardar",
        { hideTags(); viewModel.viewModelScope.launch { SyncCustomersCoroutine(viewModel)(); viewModel.clearSelectedCustomers() } }, hideTags, "Cancelar")
    FolderDialog(newFolder.value, null, "customers", foldersViewModel) { newFolder.value = false }
    FolderPicker(picker.value, folders, { viewModel.addSelectedToFolder(it.id) }) { picker.value = false }
    Column {
        Row {
            Button(onClick = { navController.navigate("create_customer") }) { Text("Agregar") }
            TextButton(onClick = { foldersViewModel.selectFolder(Folder()); newFolder.value = true }) { Text("Nueva carpeta") }
            TextButton(onClick = { NavigateToRoute(navController, 0)() }) { Text("Etiquetas") }
            // The bulk buttons appear only while at least one customer is selected.
            if (state.selectedCustomers.isNotEmpty()) TextButton(onClick = { viewModel.clearAfterJoinJob() }) { Text("Eliminar") }
            if (state.selectedCustomers.isNotEmpty()) TextButton(onClick = { picker.value = true }) { Text("Mover a carpeta") }
        }
        // Opens with the tags every selected customer shares, as the supplier and product lists do.
        if (state.selectedCustomers.isNotEmpty()) TextButton(onClick = { viewModel.state.update {
            // Each customer's tags become a set, and the sets are intersected pairwise: [a, b] and
            // [b, c] give [b]. reduce throws on an empty list, which the isNotEmpty check on the
            // button rules out.
            it.copy(tags = it.selectedCustomers.map { c -> c.tags.toSet() }.reduce { x, y -> x intersect y }.toList(), showTagsSheet = true) } }) { Text("Asignar etiquetas") }
        folders.forEach { Text("📁 ${it.name}", Modifier.fillMaxWidth().clickable(onClick = FolderNavAction(navController, it, 0)).padding(12.dp)) }
        CustomerList(navController, viewModel, customers)
    }
}

@Composable
fun FolderCustomersAndSalesScreen(navController: NavController, viewModel: CustomerViewModel = hiltViewModel()) {
    val folder = remember { Gson().fromJson(navController.arg("item"), Folder::class.java) }
    // remember keeps one flow for the screen, so recomposition does not restart collection. The
    // list starts empty until the flow emits.
    val customers by remember { viewModel.customersInFolder(folder.id) }.collectAsState(emptyList())
    val state by viewModel.state.collectAsState()
    val confirm = remember { mutableStateOf(false) }
    ErrorAlert(state.error) { viewModel.clearError() }
    ConfirmAlert(confirm.value, "Eliminar clientes de la carpeta", { viewModel.loadAndApplyJob(folder.id) }) { confirm.value = false }
    Column {
        Row { Text(folder.name); TextButton(onClick = { confirm.value = true }) { Text("Eliminar") } }
        CustomerList(navController, viewModel, customers)
    }
}

/**
 * Lists sales keyed by sale id, and each tap runs SaleNavigationLambda kind 0 with that sale. The
 * given NavController must be a NavHostController, or the cast throws.
 */
@Composable
private fun SaleRows(navController: NavController, sales: List<SaleWithProduct>) {
    LazyColumn {
        items(sales, key = { it.sale.id }) { s ->
            Text("${s.product.name} ${s.sale.salePrice}", Modifier.fillMaxWidth().padding(12.dp)
                .clickable(onClick = SaleNavigationLambda(navController as NavHostController, s.sale, 0)))
        }
    }
}

@Composable
fun CustomerDetailsAndSalesScreen(navController: NavController, viewModel: CustomerViewModel = hiltViewModel()) {
    val customerId = remember { navController.arg("customerId") ?: "" }
    val details = remember { mutableStateOf<CustomerWithDetails?>(null) }
    val rating = remember { mutableStateOf(0) }
    val customers by viewModel.customers.collectAsState()
    // Reruns whenever the id or the customers list changes, so details and the star count are
    // reloaded each time the list emits a new value.
    LaunchedEffect(customerId, customers) { CustomerRatingLoader(viewModel, customerId, details, rating) }
    // details stays null until CustomerRatingLoader fills it, and until then this early return
    // leaves the screen empty.
    val d = details.value ?: return
    Column {
        Text(d.customer.name)
        Text(d.customer.whatsApp)
        Text(d.customer.telegram)
        Text(d.customer.note)
        // Star i is filled when i is at most the loaded rating, so rating 3 reads ★1 ★2 ★3 ☆4 ☆5.
        // Tapping a star passes its number to updateRating.
        Row { for (i in 1..5) TextButton(onClick = { viewModel.updateRating(d.customer, i) }) { Text(if (i <= rating.value) "★$i" else "☆$i") } }
        Row {
            TextButton(onClick = { navController.navigate("update_customer?customerId=$customerId") }) { Text("Editar") }
            TextButton(onClick = { CustomerNavigationAction(navController, d.customer, 0)() }) { Text("Ventas") }
            TextButton(onClick = { viewModel.deleteCustomer(d.customer); navController.popBackStack() }) { Text("Eliminar") }
        }
        SaleRows(navController, d.sales)
    }
}

/**
 * Shows only a customer's name and sales. The customer is Gson-decoded from "item", and the sales
 * list stays empty until CustomerRatingLoader fills details.
 */
@Composable
fun CustomerSalesScreen(navController: NavController, viewModel: CustomerViewModel = hiltViewModel()) {
    val customer = remember { Gson().fromJson(navController.arg("item"), Customer::class.java) }
    val details = remember { mutableStateOf<CustomerWithDetails?>(null) }
    LaunchedEffect(customer.id) { CustomerRatingLoader(viewModel, customer.id, details, mutableStateOf(0)) }
    Column {
        Text(customer.name)
        SaleRows(navController, details.value?.sales ?: emptyList())
    }
}

/**
 * The shared form only reads and edits CustomerViewModel state. The screens that wrap it prepare
 * that state first: AddCustomerScreen through setCurrentCustomer(null) and UpdateCustomerScreen
 * through CustomerSelector.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun CustomerForm(navController: NavController, viewModel: CustomerViewModel, userData: UserDataViewModel, tagViewModel: TagViewModel) {
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val customers by viewModel.customers.collectAsState()
    val subscription by userData.currentUserFlow.collectAsState()
    val tags by tagViewModel.stateFlow.collectAsState()
    LaunchedEffect(Unit, CustomerRequiredCheck(tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    // Restarts whenever state.navigateBack changes and runs LoadStateRefreshFlow with the nav
    // controller and the state holder.
    LaunchedEffect(state.navigateBack, LoadStateRefreshFlow(navController, viewModel, stateHolder as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    Column {
        // ContactFieldUpdater kinds 1 to 4 feed name, WhatsApp, Telegram and note. Kind 0, below,
        // is called with a tag id.
        OutlinedTextField(state.name, ContactFieldUpdater(viewModel, 1), label = { Text("Nombre") })
        OutlinedTextField(state.whatsApp, ContactFieldUpdater(viewModel, 2), label = { Text("WhatsApp") })
        OutlinedTextField(state.telegram, ContactFieldUpdater(viewModel, 3), label = { Text("Telegram") })
        OutlinedTextField(state.note, ContactFieldUpdater(viewModel, 4), label = { Text("Nota") })
        Row { for (i in 1..5) TextButton(onClick = { viewModel.state.update { it.copy(rating = i) } }) { Text(if (i <= state.rating) "★$i" else "☆$i") } }
        TagChips(tags.tags, state.tags) { ContactFieldUpdater(viewModel, 0)(it.id) }
        if (state.error.isNotEmpty()) Text(state.error)
        // Saving is allowed when the subscription is active, when fewer than 5 customers exist, or
        // when state.customers is non-empty. An inactive user with 4 customers saves, while one
        // with 5 customers and an empty state.customers is sent to "limit_exceeded". A value that
        // is not a Subscription counts as inactive.
        Button(onClick = {
            // Free-tier rule of SubscriptionLimitCheck kind 0.
            if ((subscription as? Subscription)?.isActive == 1 || customers.size < 5 || state.customers.isNotEmpty()) viewModel.saveCustomer()
            else navController.navigate("limit_exceeded")
        }) { Text("Guardar") }
    }
}

@Composable
fun AddCustomerScreen(navController: NavController, viewModel: CustomerViewModel = hiltViewModel(), userData: UserDataViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.setCurrentCustomer(null) }
    CustomerForm(navController, viewModel, userData, tagViewModel)
}

@Composable
fun UpdateCustomerScreen(navController: NavController, viewModel: CustomerViewModel = hiltViewModel(), userData: UserDataViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel()) {
    val customerId = remember { navController.arg("customerId") }
    val customers by viewModel.customers.collectAsState()
    // Keyed on customers.isEmpty() rather than on the list itself, so selection reruns only when
    // the list flips between empty and non-empty. An empty list on entry followed by 12 customers
    // gives exactly one rerun, and later changes to the list give none.
    LaunchedEffect(customerId, customers.isEmpty()) {
        CustomerSelector(customerId, viewModel, mutableStateOf(customers), mutableStateOf(viewModel.state.value))
    }
    CustomerForm(navController, viewModel, userData, tagViewModel)
}
