/*
 * Builds the two account-creation forms, complete and by profiles, from shared field composables:
 * labelled text fields, a date field backed by a Material 3 date picker, and a supplier list. Each
 * form reads its view model's uiState on every recomposition and writes each edit back through
 * numbered callback objects, where the kind number picks the field. Each form also starts two
 * effects: one keyed on navigateBack and one that runs once per entry. Tags come from TagViewModel
 * and suppliers from DashboardStore, both injected by Hilt.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.inventory.DatePickerDialogContent
import app.inventory.ClearDraftEffect
import app.inventory.ProductFocusJob
import app.inventory.ProductNavigation
import app.viewmodel.TagViewModel
import app.inventory.ClearEditEffect
import app.inventory.ProductFieldCallback2
import app.inventory.ScreenStartAction
import app.inventory.SupplierCallback
import app.inventory.TagAndFieldCallback
import app.inventory.SupplierSelectionCallback
import app.inventory.ViewModelActions
import app.model.AccountField
import app.viewmodel.AddAccountByProfileViewModel
import app.viewmodel.AddAccountCompleteViewModel
import app.viewmodel.DashboardStore
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.R
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The two strings are joined with no separator, so the route must already end in "/" or "?name=".
 * For example, "product_details/" and "42" give "product_details/42".
 */
fun navigateWithArgument(route: String, argument: String, navController: androidx.navigation.NavController) = navController.navigate(route + argument)

/** One labelled text field of a product form. */
@Composable
internal fun FormText(label: Int, value: String, onChange: (String) -> Any?) =
    OutlinedTextField(value = value, onValueChange = { onChange(it) }, label = { Text(stringResource(label)) })

/** Expiration date field (or another date under [label]): a date picker typed into, the picked day's local midnight handed to [onPick] as millis text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExpirationDateField(date: Long, label: Int = R.string.product_expiration_date, onPick: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    // A value of 0 means no date has been chosen yet. Any other value is formatted in the default
    // time zone and locale, with the full weekday and month names.
    val text = if (date == 0L) stringResource(R.string.product_select_date) else SimpleDateFormat("EEEE, d MMMM yyyy").format(Date(date))
    Text(stringResource(label) + ": " + text, Modifier.clickable { open.value = true })
    if (open.value) {
        // Input mode opens the picker on typed entry rather than on the calendar grid. The state
        // is created only while the dialog is open, so each opening starts with no date selected.
        val picker = rememberDatePickerState(initialDisplayMode = DisplayMode.Input)
        // selectedDateMillis is UTC midnight of the picked day, and subtracting the default zone's
        // offset gives local midnight. In UTC-5 the offset is -18000000, so a pick of 0 becomes
        // 18000000, which is 05:00 UTC. If nothing is picked, onPick is not called, but OK still
        // closes the dialog.
        DatePickerDialog(onDismissRequest = { open.value = false }, confirmButton = {
            TextButton({ picker.selectedDateMillis?.let { onPick((it - TimeZone.getDefault().getOffset(it)).toString()) }; open.value = false }) { Text(stringResource(android.R.string.ok)) }
        }) { DatePickerDialogContent(picker, 0)(this) }
    }
}

/** The user's suppliers, the product's own marked; a tap hands the picked one to [onPick]. */
@Composable
internal fun SupplierPick(supplierId: String, viewModel: DashboardStore, onPick: (Supplier) -> Unit) {
    Text("Proveedor")
    // Lists every supplier in filteredSuppliers and puts "* " before the one whose id equals
    // supplierId. A tap passes the whole Supplier, so each caller chooses which field to store.
    viewModel.filteredSuppliers.collectAsState().value.forEach { Text((if (it.id == supplierId) "* " else "") + it.name, Modifier.clickable { onPick(it) }) }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AddAccountCompletedScreen(navController: NavHostController, viewModel: AddAccountCompleteViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel(),
    supplierViewModel: DashboardStore = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    // This flag is shared by the image field callback (kind 1) and the supplier pick callback
    // (kind 0), so both see the same value.
    val imageLoading = remember { mutableStateOf(false) }
    // This effect is keyed on navigateBack. It is cancelled and started again each time the flag
    // changes, and it receives the controller, the view model and the collected State.
    LaunchedEffect(s.navigateBack, ClearEditEffect(navController, viewModel, state as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    // This effect is keyed on Unit, so it runs once when the screen enters composition. It runs
    // again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit, ProductFocusJob(tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        FormText(R.string.product_name, s.name, ProductFieldCallback2(viewModel, 5))
        FormText(R.string.product_image, s.image, SupplierSelectionCallback(viewModel, imageLoading, 1))
        FormText(R.string.product_email, s.email, ProductFieldCallback2(viewModel, 7))
        FormText(R.string.product_password, s.password, ProductFieldCallback2(viewModel, 1))
        FormText(R.string.product_sale_price, s.salePrice ?: "", ProductFieldCallback2(viewModel, 2))
        FormText(R.string.product_purchase_price, s.purchasePrice ?: "", ProductFieldCallback2(viewModel, 3))
        // Stock is shown through toString, and each edit goes to kind 6 as raw text, so that
        // callback decides what happens to input that is not a number.
        FormText(R.string.product_stock, s.stock.toString(), ProductFieldCallback2(viewModel, 6))
        FormText(R.string.product_note, s.note, ProductFieldCallback2(viewModel, 4))
        ExpirationDateField(s.expirationDate) { viewModel.updateField(AccountField.EXPIRATION_DATE, it) }
        SupplierPick(s.supplierId, supplierViewModel, SupplierSelectionCallback(viewModel, imageLoading, 0))
        // TagChips receives every tag from TagViewModel and the product's own tag list. A tapped
        // tag's id goes to the kind 0 callback.
        TagChips(tagViewModel.stateFlow.collectAsState().value.tags, s.tags) { ProductFieldCallback2(viewModel, 0)(it.id) }
        // The error line appears only when there is a non-empty error, and tapping it runs action
        // kind 1. Save is action kind 0 and is disabled while loading, so a second tap cannot
        // start another save while one is running.
        if (!s.error.isNullOrEmpty()) Text(s.error!!, Modifier.clickable { ViewModelActions(viewModel, 1).invoke() })
        Button({ ViewModelActions(viewModel, 0).invoke() }, enabled = !s.loading) { Text(stringResource(R.string.product_save)) }
    }
}

/**
 * The same form as AddAccountCompletedScreen, but for an account sold by profiles. A profiles
 * count replaces stock, and the callbacks, effects and actions come from other classes that use
 * the same kind number for each field.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddAccountsTypeScreen(navController: NavHostController, viewModel: AddAccountByProfileViewModel = hiltViewModel(), tagViewModel: TagViewModel = hiltViewModel(),
    supplierViewModel: DashboardStore = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    val imageLoading = remember { mutableStateOf(false) }
    LaunchedEffect(s.navigateBack, ClearDraftEffect(navController, viewModel, state as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit, ProductNavigation(tagViewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        FormText(R.string.product_name, s.name, TagAndFieldCallback(viewModel, 5))
        FormText(R.string.product_image, s.image, SupplierCallback(viewModel, imageLoading, 1))
        FormText(R.string.product_email, s.email, TagAndFieldCallback(viewModel, 7))
        FormText(R.string.product_password, s.password, TagAndFieldCallback(viewModel, 1))
        FormText(R.string.product_sale_price, s.salePrice ?: "", TagAndFieldCallback(viewModel, 2))
        FormText(R.string.product_purchase_price, s.purchasePrice ?: "", TagAndFieldCallback(viewModel, 3))
        // toIntOrNull drops text that is not a whole number. Clearing the field or typing "4a"
        // leaves profiles unchanged, and the field goes back to the stored count. Typing "4"
        // passes the Int 4 to kind 6.
        FormText(R.string.product_profiles, s.profiles.toString()) { it.toIntOrNull()?.let(TagAndFieldCallback(viewModel, 6)) }
        FormText(R.string.product_note, s.note, TagAndFieldCallback(viewModel, 4))
        ExpirationDateField(s.expirationDate) { viewModel.updateField(AccountField.EXPIRATION_DATE, it) }
        SupplierPick(s.supplierId, supplierViewModel, SupplierCallback(viewModel, imageLoading, 0))
        TagChips(tagViewModel.stateFlow.collectAsState().value.tags, s.tags) { TagAndFieldCallback(viewModel, 0)(it.id) }
        if (!s.error.isNullOrEmpty()) Text(s.error!!, Modifier.clickable { ScreenStartAction(viewModel, 1).invoke() })
        Button({ ScreenStartAction(viewModel, 0).invoke() }, enabled = !s.loading) { Text(stringResource(R.string.product_save)) }
    }
}
