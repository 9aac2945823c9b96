/*
 * Holds the captured state of either a package-creation screen or a sale screen, and renders the
 * matching form when invoked with the scaffold's inner padding. Each public constructor fixes the
 * mode and packs its arguments into shared, loosely typed slots, so a field such as item or extra
 * carries a different object in each mode. invoke casts those slots back to the concrete types its
 * branch expects, reads form data from screenState and builds callbacks around the view model or
 * the state holders passed in. The constructor argument order and the casts in invoke must stay in
 * step, because a mismatch only fails at runtime with a ClassCastException.
 */
package app.inventory

import Q.W5_2
import U.h0_2
import U.j0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.credentials.CredentialChange
import app.state.CreatePackageState
import app.state.CreationMode
import app.packages.RemoveCredentialRequest
import app.sales.SaleSummary
import app.viewmodel.PackageViewModel
import app.viewmodel.TagsState
import app.ui.actions.SelectionCallback
import app.ui.actions.StateValueChange
import app.ui.common.SectionTitle
import app.ui.components.CreationModeSelector
import app.ui.components.CredentialItem
import app.ui.components.FormTextField
import app.ui.components.ProductItem
import app.ui.components.SaleOptions
import app.ui.dialogs.MessageDialog
import app.ui.state.StateAction
import app.ui.tabs.SectionTabs
import app.ui.tags.StateDerivation
import app.ui.tags.TagChips
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Subscription
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag

/**
 * Scaffold content shared by two screens: mode 0 renders the package form,
 * any other mode renders the sale form.
 */
class SaleFormContent private constructor(
    private val mode: Int,
    private val screenState: MutableState<*>,
    private val confirmationState: MutableState<*>,
    private val subject: Any?,
    private val item: Any?,
    private val related: Any?,
    private val selectionState: MutableState<*>,
    private val detailState: MutableState<*>,
    private val loadedState: State<*>,
    private val extra: Any?,
    private val dialogState: MutableState<*>,
    private val listState: State<*>,
    private val indexState: j0_2,
) {

    /**
     * Builds the sale-screen content with mode 1. The slot mapping is positional: sale goes to
     * subject, product to item, customer to related, subscriptionState to loadedState, supplier to
     * extra and progressState to listState. The else branch of invoke casts each slot back, so
     * reordering these arguments breaks those casts.
     */
    constructor(
        screenState: MutableState<*>,
        confirmationState: MutableState<*>,
        sale: Sale?,
        product: Product?,
        customer: Customer?,
        selectionState: MutableState<*>,
        detailState: MutableState<*>,
        subscriptionState: MutableState<*>,
        supplier: Supplier?,
        dialogState: MutableState<*>,
        progressState: h0_2,
        indexState: j0_2,
    ) : this(
        1,
        screenState,
        confirmationState,
        sale,
        product,
        customer,
        selectionState,
        detailState,
        subscriptionState,
        supplier,
        dialogState,
        progressState,
        indexState,
    )

    /**
     * Builds the package-form content with mode 0. The view model lands in subject, the two tab
     * states in item and related, tagsState in loadedState and credentialIndexState in extra.
     * indexState is the third parameter here but still fills the last slot, matching the sale
     * constructor.
     */
    constructor(
        viewModel: PackageViewModel,
        screenState: MutableState<*>,
        indexState: j0_2,
        confirmationState: MutableState<*>,
        selectionState: MutableState<*>,
        detailState: MutableState<*>,
        credentialIndexState: j0_2,
        tagsState: MutableState<*>,
        dialogState: MutableState<*>,
        listState: MutableState<*>,
        firstTabState: MutableState<*>,
        secondTabState: MutableState<*>,
    ) : this(
        0,
        screenState,
        confirmationState,
        viewModel,
        firstTabState,
        secondTabState,
        selectionState,
        detailState,
        tagsState,
        credentialIndexState,
        dialogState,
        listState,
        indexState,
    )

    /**
     * Lays out one whole form inside a Box padded by innerPadding. It must run inside composition,
     * because every callback it passes down is created with remember.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        when (mode) {
            0 -> {
                // These casts hold only when the package constructor built this instance; any
                // other slot contents throw here.
                val viewModel = subject as PackageViewModel
                val credentialIndexState = extra as j0_2
                val firstTabState = item as MutableState<*>
                val secondTabState = related as MutableState<*>
                // The generic cast is not checked at runtime, so a screenState holding another
                // type fails later, when a field such as errorMessage is read.
                @Suppress("UNCHECKED_CAST")
                val formState = screenState as MutableState<CreatePackageState>

                Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                    // The dialog shows exactly when errorMessage is non-empty. The three
                    // PackageFormAction callbacks differ only by the code passed with the view
                    // model. remember(viewModel) keeps the same instances across recompositions
                    // until the view model changes.
                    MessageDialog(
                        title = stringResource(2131886370),
                        visible = formState.value.errorMessage.length > 0,
                        message = formState.value.errorMessage,
                        onDismiss = remember(viewModel) { PackageFormAction(viewModel, 1) },
                        onConfirm = remember(viewModel) { PackageFormAction(viewModel, 2) },
                        onClose = remember(viewModel) { PackageFormAction(viewModel, 3) },
                    )
                    // The whole form scrolls vertically, and the 16 dp spacing separates every
                    // section below.
                    Column(
                        modifier = y.c_2.i(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
                            .padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        SectionTitle(stringResource(2131886210))
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // Every PackageFieldChange in this form is keyed to the view model and
                            // gets its own code: 4 for the name, 5 for the creation mode, 1 for
                            // price, 2 for cost and 3 for notes.
                            FormTextField(
                                value = formState.value.name,
                                onValueChange = remember(viewModel) { PackageFieldChange(viewModel, 4) },
                                label = stringResource(2131886195),
                            )
                        }
                        CreationModeSelector(
                            formState.value.creationMode,
                            remember(viewModel) { PackageFieldChange(viewModel, 5) },
                        )
                        // LINKED mode lists the chosen products; every other creation mode lists
                        // credentials instead.
                        if (formState.value.creationMode == CreationMode.LINKED) {
                            // Products may be null. Headings are 1-based, so index 0 is shown as
                            // "Producto #1".
                            formState.value.products.forEachIndexed { index, product: Product? ->
                                SectionTitle("Producto #" + (index + 1))
                                // The assigned value is looked up by product id, so a null product
                                // looks up a null key. The cast expects a String, or null when no
                                // entry exists.
                                val assignedValue = formState.value.productAccounts[product?.id] as String?
                                ProductItem(
                                    product,
                                    assignedValue,
                                    remember(index) { RemoveProductRequest(index, indexState, confirmationState) },
                                    remember(product) { SelectionCallback(product, selectionState, detailState, 14) },
                                )
                            }
                        } else {
                            // Credential numbers shown start at 1. The change and removal
                            // callbacks are remembered per index, so a row keeps its callbacks
                            // while its position is unchanged.
                            formState.value.credentials.forEachIndexed { index, credential: Credential ->
                                CredentialItem(
                                    index + 1,
                                    credential,
                                    remember(viewModel, index) { CredentialChange(viewModel, index, 1) },
                                    remember(index) { RemoveCredentialRequest(index, credentialIndexState, 1) },
                                )
                            }
                        }
                        SectionTitle(stringResource(2131886213))
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            FormTextField(
                                value = formState.value.price,
                                onValueChange = remember(viewModel) { PackageFieldChange(viewModel, 1) },
                                label = stringResource(2131886201),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            )
                            FormTextField(
                                value = formState.value.cost,
                                onValueChange = remember(viewModel) { PackageFieldChange(viewModel, 2) },
                                label = stringResource(2131886200),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            )
                        }
                        SectionTitle("Etiquetas (Opcional)")
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // tagIds and allTags are read here only to serve as remember keys.
                            // loadedState is expected to hold a TagsState in this mode.
                            val tagIds = formState.value.tagIds
                            val allTags = (loadedState.value as TagsState).tags
                            // Only the tags whose id is part of the form are shown
                            val selectedTags = remember(tagIds, allTags) {
                                (loadedState.value as TagsState).tags.filter { tag: Tag ->
                                    formState.value.tagIds.contains(tag.id)
                                }
                            }
                            // The chip row is left out when no selected tags match, leaving only
                            // the spacer and the add control.
                            if (selectedTags.isNotEmpty()) {
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    TagChips(selectedTags)
                                }
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // The ShowStateAction on dialogState with code 12 is remembered
                            // without keys, so it is created once for the life of this
                            // composition.
                            W5_2.q(
                                remember { ShowStateAction(dialogState, 12) },
                                Modifier.fillMaxWidth(),
                                false,
                                null,
                                null,
                                null,
                                null,
                                PackageFormSingletons.addTagContent,
                            )
                        }
                        SectionTitle(stringResource(2131886212))
                        // listState is expected to hold a List in this mode.
                        val listValue = listState.value as List<*>
                        val selectionKey = formState.value.selectionKey
                        // derivedStateOf lets readers recompose only when the derived options
                        // change. The remember keys rebuild the derivation itself when the source
                        // list or the form's selection key changes.
                        val options = remember(listValue, selectionKey) {
                            derivedStateOf(StateDerivation(listState, formState, 4))
                        }
                        // The first page receives the derived options and firstTabState; the
                        // second receives the whole form state and secondTabState.
                        SectionTabs(
                            pages = listOf(
                                { SelectionPage(options, firstTabState) },
                                { SelectionDetails(formState, secondTabState) },
                            ),
                        )
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            FormTextField(
                                value = formState.value.notes,
                                onValueChange = remember(viewModel) { PackageFieldChange(viewModel, 3) },
                                label = stringResource(2131886197),
                            )
                        }
                        // Leaves room after the notes field at the bottom of the scroll.
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
            else -> {
                // These casts hold only when the sale constructor built this instance; sale,
                // product, customer and supplier may each be null.
                val sale = subject as Sale?
                val product = item as Product?
                val customer = related as Customer?
                val supplier = extra as Supplier?
                val progressState = listState as h0_2
                // In this mode screenState carries only the message text rather than a form
                // object.
                @Suppress("UNCHECKED_CAST")
                val messageState = screenState as MutableState<String>

                Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                    val message = messageState.value
                    // The message dialog shows whenever the text is non-empty. Its two callbacks
                    // are StateAction instances with codes 15 and 16 on the same message state,
                    // and no onDismiss is passed here.
                    MessageDialog(
                        title = stringResource(2131886370),
                        visible = messageState.value.length > 0,
                        message = message,
                        onConfirm = remember { StateAction(messageState, 15) },
                        onClose = remember { StateAction(messageState, 16) },
                    )
                    // The content hugs the top of the Box instead of filling it, and it is neither
                    // scrollable nor spaced as widely as the package form.
                    Column(
                        modifier = Modifier.align(Alignment.TopCenter).padding(16.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // loadedState holds the subscription in this mode. The options treat it as
                        // active only when it exists and its isActive flag equals 1, so a null
                        // subscription or any other flag value counts as inactive.
                        val subscription = loadedState.value as Subscription?
                        SaleOptions(
                            subscription != null && subscription.isActive == 1,
                            confirmationState,
                            sale,
                            product,
                            customer,
                            remember { StateValueChange(messageState, 9) },
                            selectionState,
                            detailState,
                        )
                        // The summary gets the same nullable sale, product, customer and supplier
                        // as the options, plus the dialog, progress and index holders shared with
                        // the rest of the screen.
                        Card(shape = RoundedCornerShape(20.dp)) {
                            SaleSummary(product, customer, supplier, sale, dialogState, progressState, indexState)
                        }
                    }
                }
            }
        }
    }
}
