/*
 * Two screen bodies are built here: an editable product form and a sale product picker. The
 * product form reads every value from formState and sends each edit to productsViewModel, while
 * the screen value decides which groups of fields appear. The picker keeps its search text, the
 * pending item and its dialog flags in MutableState holders owned by the caller. Both confirmation
 * dialogs in the picker open and close only by flipping those holders.
 */
package app.inventory

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.model.AppMappers
import app.sales.SaleProductCard
import app.sales.SearchFieldSlots
import app.state.ProductsState
import app.ui.card.SectionCard
import app.ui.dialog.ConfirmationDialog
import app.ui.empty.EmptyState
import app.ui.form.FormTextField
import app.ui.section.SectionTitle
import app.viewmodel.ProductsViewModel
import app.viewmodel.SaleFormViewModel
import app.viewmodel.TagsState
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Tag
import androidx.navigation.NavHostController as y_2
import u0.a_2

/**
 * Screen selects sections: for example, PROFILES shows ProfilesFields and StandardFields plus
 * details, while COMBO or TRIO hide details, ProfilesFields, CompleteFields and StandardFields,
 * leaving name, prices, tags, options and notes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductFormContent(
    innerPadding: PaddingValues,
    productsViewModel: ProductsViewModel,
    formState: State<ProductsState>,
    screen: AppMappers,
    detailsState: MutableState<Boolean>,
    tagsState: State<TagsState>,
    showTagsDialog: MutableState<Boolean>,
    optionsState: State<List<String>>,
    optionSelectionState: MutableState<Boolean>,
    optionDialogState: MutableState<Boolean>,
) {
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        // Shown while the form state carries an error message
        ConfirmationDialog(
            stringResource(2131886370),
            formState.value.errorMessage.length > 0,
            formState.value.errorMessage,
            onDismissRequest = { productsViewModel.clearError() },
            onConfirm = { productsViewModel.clearError() },
            onDismiss = { productsViewModel.clearError() },
        )
        // imePadding and the vertical padding come after verticalScroll, so they pad the scrolled
        // content rather than the viewport, giving room to scroll the last fields above the
        // keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SectionTitle(stringResource(2131886211))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                FormTextField(
                    formState.value.name,
                    { productsViewModel.onName(it) },
                    stringResource(2131886195),
                )
            }
            // Uses the same condition as the StandardFields block, so details and standard fields
            // always appear or hide together.
            AnimatedVisibility(screen != AppMappers.COMBO && screen != AppMappers.TRIO) {
                ProductDetailsFields(formState, detailsState)
            }

            SectionTitle(stringResource(2131886208))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedVisibility(screen == AppMappers.PROFILES) {
                    ProfilesFields(productsViewModel, formState)
                }
                AnimatedVisibility(screen == AppMappers.COMPLETE) {
                    CompleteFields(productsViewModel, formState)
                }
                AnimatedVisibility(screen != AppMappers.COMBO && screen != AppMappers.TRIO) {
                    StandardFields(productsViewModel, formState)
                }
            }

            SectionTitle(stringResource(2131886213))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                FormTextField(
                    formState.value.salePrice,
                    { productsViewModel.onSalePrice(it) },
                    stringResource(2131886201),
                )
                FormTextField(
                    formState.value.purchasePrice,
                    { productsViewModel.onPurchasePrice(it) },
                    stringResource(2131886200),
                )
            }

            SectionTitle("Etiquetas")
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // Read into locals so they can serve as remember keys; without them the filtered
                // list would keep its first result.
                val selectedTagIds = formState.value.tagIds
                val allTags = tagsState.value.tags
                // Only the tags whose ids are selected in the form
                val selectedTags: List<Tag> = remember(selectedTagIds, allTags) {
                    tagsState.value.tags.filter { formState.value.tagIds.contains(it.id) }
                }
                // With no selected tags the chip row is skipped, but the spacer and button still
                // show.
                if (selectedTags.isNotEmpty()) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        selectedTags.forEach { tag -> TagChip(tag) }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The button only sets showTagsDialog to true; nothing in this function resets it.
                OutlinedButton(
                    onClick = { showTagsDialog.value = true },
                    modifier = Modifier.fillMaxWidth(),
                    content = ProductFormSlots.tagButtonContent,
                )
            }

            SectionTitle(stringResource(2131886212))
            val options = optionsState.value
            val optionQuery = formState.value.optionQuery
            // Rebuilt when the options or the query change, and passed to OptionList as State.
            // Matching is case-insensitive substring: options Red and Green with query "re" both
            // match, "RED" keeps only Red, and an empty query keeps every option.
            val filteredOptions = remember(options, optionQuery) {
                derivedStateOf {
                    optionsState.value.filter { it.contains(formState.value.optionQuery, ignoreCase = true) }
                }
            }
            // The slots render in list order, with the option list above the search field.
            SectionCard(
                items = listOf<@Composable () -> Unit>(
                    { OptionList(filteredOptions, optionSelectionState) },
                    { OptionSearchField(formState, optionDialogState) },
                )
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // Notes sit outside any section title, directly after the options card.
                FormTextField(
                    formState.value.notes,
                    { productsViewModel.onNote(it) },
                    stringResource(2131886197),
                )
            }
        }
    }
}

/**
 * Results come ready-made in searchResults; the search field here only writes searchQuery.
 * saleState holds the single item awaiting confirmation, and selectedProducts is the current
 * selection shown in the count dialog.
 */
@Composable
fun SaleProductsContent(
    innerPadding: PaddingValues,
    saleFormViewModel: SaleFormViewModel,
    navigationState: a_2,
    selectedProducts: List<Sale>,
    saleState: MutableState<Sale?>,
    showConfirmDialog: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    searchResults: State<List<Sale>>,
    navController: y_2,
    searchQuery: MutableState<String>,
) {
    // Shown whenever an item is pending. Toggling must run before saleState is cleared, because
    // the cast would fail on null once it is reset.
    ConfirmationDialog(
        stringResource(2131886367),
        saleState.value != null,
        stringResource(2131886260),
        onDismissRequest = { saleState.value = null },
        onConfirm = {
            saleFormViewModel.toggleSelection(saleState.value as Sale)
            saleState.value = null
        },
        onDismiss = { saleState.value = null },
    )
    // The message is formatted with the number of selected products, for example 3 for three
    // chosen items; confirming sends that same list, then closes the dialog.
    ConfirmationDialog(
        stringResource(2131886259),
        showConfirmDialog.value,
        stringResource(2131886258, selectedProducts.size),
        onDismissRequest = { showConfirmDialog.value = false },
        onConfirm = {
            saleFormViewModel.confirmSelection(selectedProducts)
            showConfirmDialog.value = false
        },
        onDismiss = { showConfirmDialog.value = false },
    )
    Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The query updates on every keystroke; the search action only hides the keyboard, and
        // does nothing when no keyboard controller is given.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            label = SearchFieldSlots.label,
            leadingIcon = SearchFieldSlots.leadingIcon,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
            singleLine = true,
            shape = MaterialTheme.shapes.extraLarge,
        )
        // Texts differ depending on whether a search query was typed
        EmptyState(
            searchResults.value.isEmpty(),
            title = if (searchQuery.value.isBlank()) stringResource(2131886647) else stringResource(2131886262),
            message = if (searchQuery.value.isBlank()) stringResource(2131886263) else stringResource(2131886261),
        )
        // The grid is a sibling of EmptyState, so with no results it draws nothing while
        // EmptyState shows. A blank or whitespace-only query counts as no query for the empty
        // texts. Seven results fill rows of 3, 3 and 1.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Items carry no keys, so cards are matched by position when results change.
            items(searchResults.value) { sale ->
                SaleProductCard(sale, saleState, selectedProducts, navController, saleFormViewModel, navigationState)
            }
        }
    }
}
