/*
 * The sale screens: create, edit, details (shown either in the navigation graph or by an
 * activity), search, the pending list and warranty registration. Most of them share
 * SaleFormViewModel: formState holds the form, products holds the product list, error holds the
 * customers, and useCases reach the stored sales. Create and edit both draw the private SaleForm,
 * whose effects react to loaded products, a successful save and navigateBack. Sales arrive as Gson
 * JSON in the "item" argument and leave through saleJson. A delete on the edit screen reaches the
 * details screen through the "sale_deleted" key.
 */
package app.navigation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.assets.form.ItemClickAction
import app.form.SaleField
import app.inventory.ProfileStringAction
import app.product.ui2.unpaidSales
import app.sales.ui2.PaymentMethodSetter
import app.sales.ui2.ClearSaleAction
import app.sales.ui2.CustomerSelectEffect
import app.sales.ui2.DismissAction
import app.sales.ui2.MessageCheckCoroutine
import app.sales.ui2.PaymentValidityEffect
import app.sales.ui2.ProductLoadCoroutine
import app.sales.ui2.ProductSelectEffect
import app.sales.ui2.ResetStateCoroutine
import app.sales.ui2.saleLaunchBlock
import app.sales.ui2.SaleFinalizeEffect
import app.sales.ui2.SaleSavedEffect
import app.sales.ui2.SaleStartEndEffect
import app.sales.ui2.StateResetAction
import app.sales.ui2.StateUpdater
import app.ui.screens.SelectionToggleLambda
import app.viewmodel.MessagesViewModel
import app.viewmodel.SaleFormViewModel
import app.viewmodel.SubmitSaleCoroutine
import app.viewmodel.WarrantyViewModel
import app.viewmodel.addSale
import app.viewmodel.saveSales
import com.google.gson.Gson
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import share.MessageSender
import util.Texts

/**
 * Reads a string argument from the current back stack entry. It returns null when the entry or the
 * argument is missing, and callers turn that into an early return or an empty id.
 */
private fun NavController.saleArg(name: String) = currentBackStackEntry?.arguments?.getString(name)
/**
 * Parses the argument's JSON as it is, with no URI decoding. It returns null when there is no
 * "item" argument.
 */
private fun NavController.saleItem(): Sale? = saleArg("item")?.let { Gson().fromJson(it, Sale::class.java) }
/**
 * The JSON is URI-encoded so that characters such as "/" and "?" do not break the route segment it
 * is placed into.
 */
private fun saleJson(sale: Sale) = android.net.Uri.encode(Gson().toJson(sale))

/** Product and profile pickers, customer picker, price / payment status / dates / pin; onSave saves. */
@Composable
private fun SaleForm(navController: NavController, viewModel: SaleFormViewModel, sale: Sale?, onSave: () -> Unit, extra: @Composable () -> Unit = {}) {
    val formState = viewModel.formState.collectAsState()
    // Both the State objects and their delegated values are kept. The values drive the UI, and the
    // State objects are handed to the effects below.
    val state by formState
    val productsState = viewModel.products.collectAsState()
    val products by productsState
    // A new sale gets today and a month later as dates, an edited one its stored fields.
    LaunchedEffect(products.isNotEmpty(), SaleStartEndEffect(sale, viewModel, productsState as MutableState<*>, formState as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    // The customers come from the view model's error flow, and only the Customer items in it are
    // used.
    val customers by viewModel.error.collectAsState()
    LaunchedEffect(state.isSaveSuccess, SaleFinalizeEffect(viewModel, formState as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(state.navigateBack, SaleSavedEffect(navController, viewModel, formState as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    // The error dialog: PaymentValidityEffect shows it while the form has an error, ClearSaleAction kind 0 hides it and clears the error.
    val showError = remember { mutableStateOf(false) }
    LaunchedEffect(state.error, PaymentValidityEffect(formState as MutableState<*>, showError, null) as suspend CoroutineScope.() -> Unit)
    if (showError.value) ErrorAlert(state.error) { ClearSaleAction(viewModel, showError, 0).invoke() }
    // This is null until a product is picked, and also while the picked id is not in the loaded
    // list. While it is null, the profile and combo lists below are empty.
    val product = products.find { it.id == state.productId }
    // A picked product brings its supplier and price and clears the profile (ProductSelectEffect); a picked customer its id.
    val pickedProduct = remember { mutableStateOf<Product?>(null) }
    val pickedCustomer = remember { mutableStateOf<Customer?>(null) }
    // Each of these effects runs again whenever its picked value changes, and the first run after
    // entry receives null.
    LaunchedEffect(pickedProduct.value, ProductSelectEffect(pickedProduct.value, viewModel, navController as NavHostController, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(pickedCustomer.value, CustomerSelectEffect(pickedCustomer.value, viewModel, navController as NavHostController, null) as suspend CoroutineScope.() -> Unit)
    // A package product without accounts takes one profile of each profile-type child product; StateUpdater kind 1 toggles a pick.
    val comboPick = remember(viewModel) { StateUpdater(2, viewModel, SaleFormViewModel::class.java, "toggleComboProfile", "toggleComboProfile(Ljava/lang/String;Ljava/lang/String;)V", 0, 1) }
    LazyColumn {
        // Every loaded product is listed, with "* " marking the current one. A tap goes through
        // pickedProduct so that ProductSelectEffect runs.
        items(products) { p -> Text((if (p.id == state.productId) "* " else "") + p.name, Modifier.clickable { pickedProduct.value = p }) }
        // Free profiles, and the edited sale's own profile.
        items(product?.accounts?.firstOrNull()?.profiles.orEmpty().filter { it.status == 0 || (product?.id == sale?.productId && it.profile.toString() == sale?.profile) }) { p ->
            Text((if (state.profile == p.profile.toString()) "* " else "") + "${p.profile}", Modifier.clickable { ProfileStringAction({ v: String -> viewModel.updateField(SaleField.PROFILE, v) }, p, 0)() })
        }
        // Empty unless the product has no accounts. In that case, each type-1 child product in
        // childProductIds adds its first account's free profiles as (child, profile text) pairs.
        // Two children with two free profiles each give four rows.
        items(products.filter { c -> product != null && product.accounts.isEmpty() && c.id in product.childProductIds && c.type == 1 }
            .flatMap { c -> c.accounts.firstOrNull()?.profiles.orEmpty().filter { it.status == 0 }.map { c to it.profile.toString() } }) { (c, p) ->
            Text((if (state.comboProfileSelections[c.id] == p) "* " else "") + "${c.name} $p", Modifier.clickable { comboPick(c.id, p) })
        }
        items(customers.filterIsInstance<Customer>()) { c -> Text((if (c.id == state.customerId) "* " else "") + c.name, Modifier.clickable { pickedCustomer.value = c }) }
        item {
            OutlinedTextField(state.salePrice, { viewModel.updateField(SaleField.SALE_PRICE, it) }, label = { Text(stringResource(R.string.label_sale_price)) })
            // The status is shown through toString, and every edit is passed to updateField as raw
            // text.
            OutlinedTextField(state.paymentStatus.toString(), { viewModel.updateField(SaleField.PAYMENT_STATUS, it) }, label = { Text(stringResource(R.string.label_payment_status)) })
            ExpirationDateField(state.startAt, R.string.label_sale_start_date) { viewModel.updateField(SaleField.START_AT, it) }
            ExpirationDateField(state.endAt, R.string.label_sale_end_date) { viewModel.updateField(SaleField.END_AT, it) }
            OutlinedTextField(state.pin, { viewModel.updateField(SaleField.PIN, it) }, label = { Text(stringResource(R.string.label_sale_pin)) })
            // The notify switch (ToggleCallback kind 1): turning it on first asks for the notification permission where the system needs one.
            val context = LocalContext.current
            val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
            Row {
                Text(stringResource(R.string.label_sale_notify))
                // notifyStatus is stored as "1" or "0", and the switch is on only for "1".
                // POST_NOTIFICATIONS is a runtime permission from API 33, so on older systems the
                // field is set directly. When the permission is requested, the result callback
                // does nothing and notifyStatus stays unchanged, so the user must switch it on
                // again after granting.
                Switch(state.notifyStatus == "1", { checked ->
                    if (checked && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                        permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                    else viewModel.updateField(SaleField.NOTIFY_STATUS, if (checked) "1" else "0")
                })
            }
            Button(onSave) { Text(stringResource(R.string.label_set_sales)) }
            extra()
        }
    }
}

@Composable
fun AddSalesScreen(navController: NavController, viewModel: SaleFormViewModel = hiltViewModel()) =
    SaleForm(navController, viewModel, null, {
        // Launched in viewModelScope, so createSale and applyResult finish even if the screen
        // leaves. The sale is built from the form state as it is at the moment of the tap.
        viewModel.viewModelScope.launch { viewModel.applyResult(viewModel.useCases.addSale.createSale(viewModel.buildSaleState())) }
    })

@Composable
fun UpdateSalesScreen(navController: NavController, viewModel: SaleFormViewModel = hiltViewModel()) {
    // Draws nothing when "item" is missing. The remembered sale is the snapshot taken from the
    // route, and it is passed to both saveSale and the delete call.
    val sale = remember { navController.saleItem() } ?: return
    SaleForm(navController, viewModel, sale, { viewModel.saveSale(sale) }) {
        // addSale is the form's delete helper (it runs the deleteSale use case); a deleted sale's details leave too.
        Button({ viewModel.viewModelScope.launch {
            viewModel.addSale(sale)
            // isSaveSuccess is read right after addSale returns. The flag is written to the
            // previous back stack entry's savedStateHandle. When the details screen opened this
            // one, that handle is the one it watches.
            if (viewModel.formState.value.isSaveSuccess) navController.previousBackStackEntry?.savedStateHandle?.set("sale_deleted", true)
        } }) { Text(stringResource(R.string.delete_sale)) }
    }
}

@Composable
fun SaleDetailsScreen(navController: NavController, viewModel: SaleFormViewModel = hiltViewModel(), warrantyViewModel: WarrantyViewModel = hiltViewModel(),
                      messagesViewModel: MessagesViewModel = hiltViewModel()) {
    val item = remember { navController.saleItem() } ?: return
    // getStateFlow starts at false and follows later sets of "sale_deleted". It is remembered so
    // the flow is created only once.
    val deleted by remember { navController.currentBackStackEntry!!.savedStateHandle.getStateFlow("sale_deleted", false) }.collectAsState()
    LaunchedEffect(deleted) { if (deleted) navController.popBackStack() }
    SaleDetails(item, viewModel, warrantyViewModel, messagesViewModel) { navController.navigate(it) }
}

/** SaleDetailsActivity's content: the sale of the intent's "sale_id" (the activity closes without one). */
@Composable
fun SaleDetailsActivityScreen(activity: androidx.activity.ComponentActivity) {
    val viewModel: SaleFormViewModel = hiltViewModel()
    val warrantyViewModel: WarrantyViewModel = hiltViewModel()
    val messagesViewModel: MessagesViewModel = hiltViewModel()
    var sale by remember { mutableStateOf<Sale?>(null) }
    LaunchedEffect(Unit) {
        val saleId = activity.intent.getStringExtra("sale_id")
        // If getSaleById returns null, an empty Sale() is used instead, so an unknown id still
        // shows the details with blank fields. Nothing is drawn until this effect sets sale.
        if (saleId == null) activity.finish() else sale = viewModel.useCases.getSaleById(saleId) ?: Sale()
    }
    // Navigation requests are ignored in the activity.
    sale?.let { SaleDetails(it, viewModel, warrantyViewModel, messagesViewModel) {} }
}

@Composable
private fun SaleDetails(item: Sale, viewModel: SaleFormViewModel, warrantyViewModel: WarrantyViewModel, messagesViewModel: MessagesViewModel, navigate: (String) -> Unit) {
    // Collects all sales and finds this one by id, so renewals, payments and edits made elsewhere
    // appear here. Until the sale shows up in the list, the snapshot that was passed in is used.
    val sales by remember { viewModel.useCases.collectAllSales() }.collectAsState(emptyList())
    val sale = sales.find { it.id == item.id } ?: item
    val products by viewModel.products.collectAsState()
    val customers by viewModel.error.collectAsState()
    val product = products.find { it.id == sale.productId }
    // Keyed on the sale id, so the block from saleLaunchBlock runs again only when a different
    // sale is shown.
    LaunchedEffect(sale.id, saleLaunchBlock(warrantyViewModel, sale))
    val warranties = warrantyViewModel.state.collectAsState().value.saleWarranties
    val messages by messagesViewModel.selectedState.collectAsState()
    val customer = customers.filterIsInstance<Customer>().find { it.id == sale.customerId }
    val context = LocalContext.current
    // PaymentMethodSetter's states: the channel, the template picker shown, no template to pick.
    val channel = remember { mutableStateOf("") }
    val picking = remember { mutableStateOf(false) }
    val noMessages = remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    // Renewal adds the picked months to the current end date and saves that copy.
    val renewing = remember { mutableStateOf(false) }
    // The months arrive as Any? and are cast to Int. Calendar.add with MONTH keeps the day of the
    // month where it can and otherwise clamps it, so the 31st plus one month into a 30-day month
    // lands on the 30th. The toast appears as soon as the save is launched, before its result.
    val renew = { months: Any? ->
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = sale.endAt
        calendar.add(Calendar.MONTH, months as Int)
        viewModel.viewModelScope.launch { viewModel.applyResult(viewModel.useCases.renewSale.recordSaleMovement(sale.copy(endAt = calendar.timeInMillis))) }
        Toast.makeText(context, R.string.renewed_successfully, Toast.LENGTH_SHORT).show()
    }
    // The flag is cleared before navigating. The effect restarts on that change to false and does
    // nothing, so the message screen opens only once.
    LaunchedEffect(noMessages.value) { if (noMessages.value) { noMessages.value = false; navigate("create_message") } }
    // Resolved during composition because the click handlers below cannot call stringResource.
    // Index 0 means no customer, 1 means no WhatsApp, and 2 means no Telegram.
    val texts = listOf(R.string.sale_no_customer, R.string.customer_no_whatsapp, R.string.customer_no_telegram).map { stringResource(it) }
    LazyColumn {
        item {
            Text(product?.name.orEmpty())
            Text(customer?.name.orEmpty())
            Text("${sale.profile} ${sale.pin} ${sale.salePrice}")
            Text(stringResource(R.string.label_sale_start_date) + ": " + formatDate(sale.startAt))
            Text(stringResource(R.string.label_sale_end_date) + ": " + formatDate(sale.endAt))
            Text(stringResource(if (sale.paymentStatus == 1) R.string.sale_status_completed else R.string.sale_status_pending))
            Button({ viewModel.viewModelScope.launch { viewModel.applyResult(viewModel.useCases.markSaleAsPaid.registerSale(sale)) } }) { Text(stringResource(R.string.mark_sale_paid)) }
            Button({ StateResetAction(renewing, 2).invoke() }) { Text(stringResource(R.string.renew_sale)) }
            // The renewal choices of 1, 2, 3, 6 or 12 months (SelectionToggleLambda kinds 1-5).
            if (renewing.value) listOf(1, 2, 3, 6, 12).forEachIndexed { i, n ->
                TextButton({ SelectionToggleLambda(renewing, renew, i + 1).invoke() }) { Text(pluralStringResource(R.plurals.renew_months, n, n)) }
            }
            Button({ navigate("update_sale/" + saleJson(sale)) }) { Text(stringResource(R.string.edit_sale)) }
            // The warranty button is hidden while the sale's product is not in the loaded list,
            // because its route needs the product id.
            if (product != null) Button({ navigate("register_warranty/${sale.id}/${product.id}") }) { Text(stringResource(R.string.register_warranty)) }
            // Both channel buttons pass whether any message templates exist. Kind 1 is used for
            // WhatsApp and kind 0 for Telegram.
            Button({ PaymentMethodSetter(messages.isNotEmpty(), channel, picking, noMessages, 1).invoke() }) { Text(stringResource(R.string.shop_whatsapp)) }
            Button({ PaymentMethodSetter(messages.isNotEmpty(), channel, picking, noMessages, 0).invoke() }) { Text(stringResource(R.string.shop_telegram)) }
            if (error.isNotEmpty()) Text(error)
        }
        // Templates are listed only while picking is true. A tap closes the list before anything
        // is sent.
        items(if (picking.value) messages else emptyList()) { m ->
            // SendMessageAction's kind 1 (that class stays out of the build: its kind 0 is material3 DatePicker code).
            Text(m.title, Modifier.clickable {
                picking.value = false
                if (customer == null) error = texts[0] else {
                    // The template is filled with the sale, its product, the customer and that
                    // product's child products. When there is no product, the child list is empty.
                    val text = Texts.fillTemplate(m.description, sale, product, customer, products.filter { it.id in product?.childProductIds.orEmpty() })
                    // channel must be exactly "whatsapp" or "telegram"; any other value sends
                    // nothing and sets no error. If the customer's handle for that channel is
                    // empty, the matching error is set instead of sending.
                    if (channel.value == "whatsapp") { if (customer.whatsApp.isNotEmpty()) MessageSender.sendWhatsApp(customer, context, text) else error = texts[1] }
                    else if (channel.value == "telegram") { if (customer.telegram.isNotEmpty()) MessageSender.sendTelegram(customer, context, text) else error = texts[2] }
                }
            })
        }
        items(warranties) { w ->
            Text("${products.find { it.id == w.replacementProductId }?.name.orEmpty()} ${w.reason} ${w.notes}")
        }
    }
}

/** A tap opens a sale, or toggles it while some are selected (ItemClickAction kind 4); a long press selects; the selection is deleted after a confirm. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SaleList(navController: NavController, viewModel: SaleFormViewModel, sales: List<Sale>) = Column {
    val products by viewModel.products.collectAsState()
    val customers by viewModel.error.collectAsState()
    val selected = viewModel.formState.collectAsState().value.selectedSales
    val confirm = remember { mutableStateOf(false) }
    // Formatted with the size of the selection and used both as the alert title and as the button
    // label.
    val title = stringResource(R.string.delete_selected_sales, selected.size)
    // ActionLambda kind 18: delete the selected sales (saveSales), then clear the selection.
    ConfirmAlert(confirm.value, title, {
        // selected is this composition's list and was captured before clearSelection runs. The
        // delete therefore still receives every chosen sale while the selection clears at once.
        // Only Sale items are passed.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveSales(selected.filterIsInstance<Sale>()) }
        viewModel.clearSelection()
    }) { confirm.value = false }
    if (selected.isNotEmpty()) TextButton({ confirm.value = true }) { Text(title) }
    LazyColumn {
        items(sales) { s ->
            Row(Modifier.combinedClickable(onLongClick = { viewModel.toggleSelection(s) }, onClick = ItemClickAction(selected, navController, s, viewModel, 4))) {
                if (s in selected) Checkbox(true, { viewModel.toggleSelection(s) })
                // Each row reads "product - customer", and either name is blank when it is not
                // found.
                Text("${products.find { it.id == s.productId }?.name.orEmpty()} - ${customers.filterIsInstance<Customer>().find { it.id == s.customerId }?.name.orEmpty()}")
            }
        }
    }
}

/** Finds sales by product or customer name; a query with "@" lists the customers of the products with that email. */
@Composable
fun SaleSearchScreen(navController: NavController, viewModel: SaleFormViewModel = hiltViewModel()) {
    var query by remember { mutableStateOf("") }
    var emailCustomers by remember { mutableStateOf(emptyList<Customer>()) }
    val sales by remember { viewModel.useCases.collectAllSales() }.collectAsState(emptyList())
    val products by viewModel.products.collectAsState()
    val customers by viewModel.error.collectAsState()
    // Runs again on every change of query and cancels the previous lookup, so only the latest
    // query's customers are stored. A query containing "@" is passed whole to
    // findCustomersByProductName, and a failed lookup gives an empty list.
    LaunchedEffect(query) {
        emailCustomers = if (query.contains("@")) viewModel.useCases.getCustomersByProductEmail.findCustomersByProductName(query).getOrDefault(emptyList()) else emptyList()
    }
    val lower = query.lowercase()
    // A blank query, or one containing "@", finds no sales. Otherwise a sale matches when its
    // product or customer name contains the query, ignoring case, so "pro" matches "Promo Plan".
    val found = if (query.isBlank() || query.contains("@")) emptyList() else sales.filter { sale ->
        products.find { it.id == sale.productId }?.name?.lowercase()?.contains(lower) == true ||
            customers.filterIsInstance<Customer>().find { it.id == sale.customerId }?.name?.lowercase()?.contains(lower) == true
    }
    androidx.compose.foundation.layout.Column {
        OutlinedTextField(query, { query = it }, label = { Text(stringResource(R.string.search_sales)) })
        emailCustomers.forEach { Text(it.name) }
        SaleList(navController, viewModel, found)
    }
}

@Composable
fun PendingSaleScreen(navController: NavController, viewModel: SaleFormViewModel = hiltViewModel()) {
    // Two separate effects collect the two flows into local state, and they keep collecting for as
    // long as the screen is shown.
    val sales = remember { mutableStateOf(emptyList<Sale>()) }
    val products = remember { mutableStateOf(emptyList<com.welrotro.streamhub.domain.models.Product>()) }
    LaunchedEffect(Unit) { viewModel.useCases.collectAllSales().collect { sales.value = it } }
    LaunchedEffect(Unit) { viewModel.products.collect { products.value = it } }
    Column {
        TextButton({ navController.navigate("search_sales") }) { Text("Buscar") }
        // unpaidSales returns a callable over both states. The first item of each pair it produces
        // is the sale that gets listed.
        SaleList(navController, viewModel, unpaidSales(sales, products)().map { it.first })
    }
}

/** Registers a warranty for the route's sale: pick the replacement product, its profile, a reason and notes. */
@Composable
fun WarrantyScreen(navController: NavController, viewModel: WarrantyViewModel = hiltViewModel(), saleViewModel: SaleFormViewModel = hiltViewModel()) {
    // Both ids are empty strings when the route does not carry them.
    val saleId = remember { navController.saleArg("saleId").orEmpty() }
    val productId = remember { navController.saleArg("productId").orEmpty() }
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val products by saleViewModel.products.collectAsState()
    // The error dialog: MessageCheckCoroutine shows it while the state has an error, DismissAction hides it and clears the error.
    val showError = remember { mutableStateOf(false) }
    LaunchedEffect(state.error, MessageCheckCoroutine(stateHolder as MutableState<*>, showError, null) as suspend CoroutineScope.() -> Unit)
    if (showError.value) ErrorAlert(state.error) { DismissAction(viewModel, showError, 0).invoke() }
    // Keyed on the product list, so each new emission loads the sale again and replaces both sale
    // and product in the state, using the route's ids. product stays null until its id appears in
    // the list.
    LaunchedEffect(products) {
        val sale = saleViewModel.useCases.getSaleById(saleId)
        viewModel._state.update { it.copy(sale = sale, product = products.find { p -> p.id == productId }) }
    }
    val picked = remember { mutableStateOf<Product?>(null) }
    // A tapped product goes through picked, so ProductLoadCoroutine runs with it. The "* " mark
    // follows state.replacement, not picked.
    LaunchedEffect(picked.value, ProductLoadCoroutine(picked.value, viewModel, navController, null) as suspend CoroutineScope.() -> Unit)
    // Runs again whenever isSuccess changes, and receives the controller, the view model and the
    // state holder.
    LaunchedEffect(state.isSuccess, ResetStateCoroutine(navController, viewModel, stateHolder as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    LazyColumn {
        item { Text(state.product?.name.orEmpty()) }
        items(products) { p -> Text((if (p.id == state.replacement?.id) "* " else "") + p.name, Modifier.clickable { picked.value = p }) }
        item {
            // SubmitSaleCoroutine reads the profile, reason and notes as the state's name, phone and email.
            OutlinedTextField(state.name, { v -> viewModel._state.update { it.copy(name = v) } }, label = { Text(stringResource(R.string.warranty_profile)) })
            OutlinedTextField(state.phone, { v -> viewModel._state.update { it.copy(phone = v) } }, label = { Text(stringResource(R.string.warranty_reason)) })
            OutlinedTextField(state.email, { v -> viewModel._state.update { it.copy(email = v) } }, label = { Text(stringResource(R.string.warranty_notes)) })
            Button({ viewModel.viewModelScope.launch { SubmitSaleCoroutine(viewModel)() } }) { Text(stringResource(R.string.register_warranty)) }
        }
    }
}
