/*
 * Composable pieces for folder and item screens: a folder card body, two search bottom-sheet
 * bodies, form and editor screens, a list screen and top-bar save actions. Apart from scroll state
 * and one remembered tag filter per screen, all state lives in holders the caller passes in; each
 * composable reads them during composition and writes back through those holders or through view
 * model callbacks. Text edits go to the view model's change methods, and a field shows new text
 * only once the view model publishes a new ui state. Both save actions call save with three string
 * states and then pop the back stack, so saving comes before navigating away.
 */
package app.folders

import actions.SaveButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Tag
import common.EmptyState
import components.SearchHeader
import components.SettingsSection
import components.folderIcon
import dialogs.ConfirmDialog
import dialogs.StatusDialog
import filters.FilterOption
import loading.LoadingIndicator
import ui.SectionTitle
import uistate.EditorUiState
import uistate.FormUiState
import uistate.ListUiState
import viewmodel.EditorViewModel
import viewmodel.FormViewModel
import viewmodel.ListViewModel
import viewmodel.TagsUiState

// Content of a folder's ElevatedCard: icon and name, with an options menu in the top end corner
@Composable
fun ColumnScope.FolderCardContent(
    folder: Folder,
    menuExpanded: MutableState<Boolean>,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // The outer Box stacks the centred icon-and-name column with the menu anchor, so the menu
    // button sits over the top end corner without moving the icon or name.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = folderIcon,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Long names wrap to at most two lines and then end in an ellipsis; centred alignment
            // keeps them under the icon.
            Text(
                text = folder.name,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            // menuExpanded belongs to the caller, so each card needs its own holder; if several
            // cards shared one, opening one menu would open all of them.
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
            // The menu anchors to the enclosing Box, next to the button, and a tap outside it sets
            // the shared flag back to false.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false }) {
                // Each item closes the menu before running its callback, so the menu is already
                // closed if the callback navigates away or opens a dialog.
                DropdownMenuItem(text = { Text("Abrir") }, onClick = {
                    menuExpanded.value = false
                    onOpen()
                })
                DropdownMenuItem(text = { Text("Editar") }, onClick = {
                    menuExpanded.value = false
                    onEdit()
                })
                DropdownMenuItem(text = { Text("Eliminar") }, onClick = {
                    menuExpanded.value = false
                    onDelete()
                })
            }
        }
    }
}

// Content of the ModalBottomSheet with a search header, filter chips and the result list
@Composable
fun <T> ColumnScope.FilterSearchSheetContent(
    query: MutableState<String>,
    onDismiss: () -> Unit,
    results: State<List<T>>,
    onSelect: (T) -> Unit,
    selectedFilter: MutableState<FilterOption>,
) {
    // The query text lives in the caller's state; each keystroke writes the new value back, which
    // recomposes the header with that text.
    SearchHeader(
        title = stringResource(2131886366),
        onClose = onDismiss,
        autoFocus = true,
        query = query.value,
        onQueryChange = { query.value = it }
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One chip is drawn per FilterOption entry, in declaration order. At most one shows as
        // selected because each compares itself to the single selectedFilter value. A tap only
        // writes that state, so the caller must recompute results from it.
        for (option in FilterOption.entries) {
            FilterChip(
                selected = selectedFilter.value == option,
                onClick = { selectedFilter.value = option },
                label = { Text(option.name) })
        }
    }
    // The empty state shows when results is empty, and its action dismisses the sheet; the
    // LazyColumn below is still composed then, just with no rows.
    EmptyState(
        visible = results.value.isEmpty(),
        title = stringResource(2131886387),
        message = stringResource(2131886604),
        actionLabel = stringResource(2131886124),
        onAction = onDismiss
    )
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Rows are labelled with the item's toString, so the type T decides the text users see. A
        // tap hands the item itself to onSelect. No key is given, so rows are tracked by position.
        items(results.value) { result ->
            ListItem(
                headlineContent = { Text(result.toString()) },
                modifier = Modifier.clickable { onSelect(result) })
        }
    }
}

// Content of the ModalBottomSheet that searches through the view model
@Composable
fun <T> ColumnScope.SearchSheetContent(
    viewModel: EditorViewModel,
    results: State<List<T>>,
    onDismiss: () -> Unit,
    onSelect: (T) -> Unit,
    query: State<String>,
) {
    // The query is read from a State, but edits go to the view model. The header therefore shows
    // typed text only after the view model updates the state the caller passes as query.
    SearchHeader(
        title = stringResource(2131886414),
        onClose = onDismiss,
        autoFocus = true,
        query = query.value,
        onQueryChange = { viewModel.onSearchQueryChange(it) },
        onClear = {}
    )
    // Only the visibility flag is passed here, so any title or message comes from EmptyState's own
    // defaults.
    EmptyState(visible = results.value.isEmpty())
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // These rows behave like the filter sheet's rows: they are labelled with toString and a
        // tap passes the item itself to onSelect.
        items(results.value) { result ->
            ListItem(
                headlineContent = { Text(result.toString()) },
                modifier = Modifier.clickable { onSelect(result) })
        }
    }
}

/**
 * A scrolling form with name, url, description, tags and notes. Each field shows the value from
 * uiState and reports edits to FormViewModel, and the tag picker only opens through showTagPicker.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FormScreenContent(
    innerPadding: PaddingValues,
    message: String,
    uiState: State<FormUiState>,
    viewModel: FormViewModel,
    tagsState: State<TagsUiState>,
    showTagPicker: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        // The dialog is visible whenever message is non-empty, and an empty string hides it.
        // Dismissing clears the error through the view model, while closing calls retry.
        StatusDialog(
            title = stringResource(2131886370),
            visible = message.length > 0,
            message = message,
            onDismiss = { viewModel.clearError() },
            isInfo = true,
            onClose = { viewModel.retry() }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            SectionTitle(stringResource(2131886363))
            // SettingsSection takes a list of composable lambdas and shows them in list order;
            // this section holds only the name field.
            SettingsSection(items = listOf<@Composable () -> Unit>({
                OutlinedTextField(
                    value = uiState.value.name,
                    onValueChange = { viewModel.onNameChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }))
            SectionTitle(stringResource(2131886395))
            // The url field and the description field share one section, in that order.
            SettingsSection(items = listOf<@Composable () -> Unit>({
                OutlinedTextField(
                    value = uiState.value.url,
                    onValueChange = { viewModel.onUrlChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }, {
                OutlinedTextField(
                    value = uiState.value.description,
                    onValueChange = { viewModel.onDescriptionChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }))
            SectionTitle("Etiquetas")
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                val tagIds = uiState.value.tagIds
                val allTags = tagsState.value.tags
                // The filter is cached and recomputed only when the tagIds or allTags value
                // changes. For example, with tags a(id 1), b(id 2) and c(id 3) and tagIds holding
                // 3 and 1, the result is [a, c], in the order of the tag list rather than the
                // order of tagIds.
                val selectedTags = remember(tagIds, allTags) {
                    tagsState.value.tags.filter { tag: Tag -> uiState.value.tagIds.contains(tag.id) }
                }
                // When no tag is selected, the FlowRow is skipped, leaving just the spacer and the
                // add button.
                if (selectedTags.isNotEmpty()) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The chips have an empty click handler, so they only display the selected
                        // tags; changes go through the picker.
                        selectedTags.forEach { tag ->
                            AssistChip(onClick = {}, label = { Text(tag.name) })
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The button only raises showTagPicker; the picker itself is shown by whatever
                // observes that state.
                OutlinedButton(
                    onClick = { showTagPicker.value = true },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
            SectionTitle(stringResource(2131886247))
            SettingsSection(items = listOf<@Composable () -> Unit>({
                // Notes get their own section, and like the other fields they report each edit to
                // the view model.
                OutlinedTextField(
                    value = uiState.value.notes,
                    onValueChange = { viewModel.onNotesChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }))
        }
    }
}

/**
 * Save action for the form's top bar. The three states are passed to save by position, so callers
 * must supply them in the order save expects.
 */
@Composable
fun RowScope.FormTopBarActions(
    first: State<String>,
    second: State<String>,
    third: State<String>,
    navController: NavController,
    viewModel: FormViewModel,
) {
    // popBackStack runs right after save returns, and no result from save is checked first.
    SaveButton(onClick = {
        viewModel.save(first.value, second.value, third.value)
        navController.popBackStack()
    })
}

// Content of a Card: optional leading slot, optional header slot, title and optional texts below it
@Composable
fun ColumnScope.InfoCardContent(
    leading: (@Composable () -> Unit)?,
    header: (@Composable () -> Unit)?,
    title: String,
    subtitle: String?,
    detail: String?,
) {
    // The row holds, in order, the optional leading slot, a fixed 12dp gap and the text column.
    Row(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leading != null) {
            leading()
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the column whatever width the leading slot and gap leave, so
        // single-line texts end in an ellipsis instead of pushing past the card edge.
        Column(modifier = Modifier.weight(1f)) {
            if (header != null) {
                header()
            }
            // This 2dp gap is placed whether or not a header is given.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // The subtitle is drawn only when it is non-null, and it uses the outline colour to
            // set it below the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The detail line gets an extra 8dp gap above it and bold outline text, and it is
            // drawn only when non-null.
            if (detail != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = detail,
                    color = MaterialTheme.colorScheme.outline,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * A list screen: loading indicator, message dialog, delete-all confirmation, empty state and a
 * clickable list. Each part is driven by the passed states and ListViewModel.
 */
@Composable
fun ListScreenContent(
    innerPadding: PaddingValues,
    viewModel: ListViewModel,
    confirmDelete: MutableState<Boolean>,
    items: State<List<Any>>,
    uiState: State<ListUiState>,
    navController: NavController,
) {
    // The loading indicator follows the isLoading flag of the current ui state.
    LoadingIndicator(uiState.value.isLoading)
    // A non-empty message shows the dialog. Confirm retries, while dismiss and close both clear
    // the error.
    StatusDialog(
        title = stringResource(2131886370),
        visible = uiState.value.message.length > 0,
        message = uiState.value.message,
        onConfirm = { viewModel.retry() },
        onDismiss = { viewModel.clearError() },
        onClose = { viewModel.clearError() }
    )
    // On confirm, deleteAll runs before the flag is reset; cancelling only resets the flag.
    ConfirmDialog(
        show = confirmDelete.value,
        text = stringResource(2131886534),
        onDismiss = { confirmDelete.value = false },
        onConfirm = {
            viewModel.deleteAll()
            confirmDelete.value = false
        }
    )
    // The empty state shows whenever items is empty, whatever isLoading says at that moment.
    EmptyState(
        visible = items.value.isEmpty(),
        title = stringResource(2131886537),
        message = stringResource(2131886536)
    )
    // The scaffold's innerPadding is applied first, then 16dp on each side.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // onItemClick receives the navController, so the view model decides where a tap on an item
        // leads.
        items(items.value) { item ->
            ListItem(
                headlineContent = { Text(item.toString()) },
                modifier = Modifier.clickable { viewModel.onItemClick(item, navController) })
        }
    }
}

/**
 * An editor with the same field layout as the form, bound to EditorViewModel. Unlike the form, the
 * error dialog's visibility comes from a separate showError flag rather than from the error text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditorScreenContent(
    innerPadding: PaddingValues,
    viewModel: EditorViewModel,
    showError: MutableState<Boolean>,
    uiState: State<EditorUiState>,
    tagsState: State<TagsUiState>,
    showTagPicker: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        // Visibility follows showError, not uiState.error. Confirm and close both clear the error
        // and hide the dialog, while dismiss only hides it and leaves the error in the view model.
        StatusDialog(
            title = "Error",
            visible = showError.value,
            message = uiState.value.error,
            onConfirm = {
                viewModel.clearError()
                showError.value = false
            },
            onDismiss = { showError.value = false },
            onClose = {
                viewModel.clearError()
                showError.value = false
            }
        )
        // This column adds 8dp of vertical padding that the form's column lacks.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            SectionTitle(stringResource(2131886244))
            SettingsSection(items = listOf<@Composable () -> Unit>({
                OutlinedTextField(
                    value = uiState.value.name,
                    onValueChange = { viewModel.onNameChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }))
            SectionTitle(stringResource(2131886243))
            SettingsSection(items = listOf<@Composable () -> Unit>({
                OutlinedTextField(
                    value = uiState.value.url,
                    onValueChange = { viewModel.onUrlChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }, {
                OutlinedTextField(
                    value = uiState.value.description,
                    onValueChange = { viewModel.onDescriptionChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }))
            SectionTitle("Etiquetas")
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                val tagIds = uiState.value.tagIds
                val allTags = tagsState.value.tags
                // This is the same cached filter as in the form: it is recomputed only when tagIds
                // or allTags changes, and it keeps the tag list's order.
                val selectedTags = remember(tagIds, allTags) {
                    tagsState.value.tags.filter { tag: Tag -> uiState.value.tagIds.contains(tag.id) }
                }
                if (selectedTags.isNotEmpty()) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        selectedTags.forEach { tag ->
                            AssistChip(onClick = {}, label = { Text(tag.name) })
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Tapping the button only sets showTagPicker; the caller decides how the picker
                // appears.
                OutlinedButton(
                    onClick = { showTagPicker.value = true },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
            SectionTitle(stringResource(2131886247))
            SettingsSection(items = listOf<@Composable () -> Unit>({
                // Notes edits go to the editor's view model, one call per change.
                OutlinedTextField(
                    value = uiState.value.notes,
                    onValueChange = { viewModel.onNotesChange(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }))
        }
    }
}

/**
 * Save action for the editor's top bar, mirroring the form version but calling
 * EditorViewModel.save with the three states by position.
 */
@Composable
fun RowScope.EditorTopBarActions(
    first: State<String>,
    second: State<String>,
    third: State<String>,
    navController: NavController,
    viewModel: EditorViewModel,
) {
    // Navigation back happens straight after save returns, so anything save does later runs after
    // the screen has been popped.
    SaveButton(onClick = {
        viewModel.save(first.value, second.value, third.value)
        navController.popBackStack()
    })
}
