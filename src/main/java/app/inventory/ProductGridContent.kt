/*
 * Adds grid items in a fixed order. The search bar and filter chips always come first. A header
 * and cards follow for folders and for products when each list is non-empty, and at most one
 * empty-state item comes last. Headers and status items span the full row, while each folder or
 * product card takes one cell. Only products, folders, query and filter are read here; the other
 * state holders are passed through to the cards.
 */
package app.inventory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import app.filter.ProductFilter
import app.viewmodel.CustomerViewModel2
import app.viewmodel.StreamHubViewModel
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product

/**
 * Inventory grid: search bar, filter chips, folders, products and, when both lists
 * are empty, either the empty-inventory or the no-results item.
 */
public fun LazyGridScope.ProductGridContent(
    products: List<Product>,
    keyboardController: SoftwareKeyboardController?,
    query: MutableState<String>,
    filter: MutableState<ProductFilter?>,
    folders: State<List<Folder>>,
    navigator: NavHostController,
    repository: StreamHubViewModel,
    folderActionState: MutableState<*>,
    folderDialogState: MutableState<*>,
    productActionState: MutableState<*>,
    productDialogState: MutableState<*>,
    viewModel: CustomerViewModel2,
    hapticFeedback: HapticFeedback,
    selectionModeState: MutableState<*>,
    selectionState: State<*>,
) {
    // Fixed keys keep the identity of these two items stable while the folder and product lists
    // below them change.
    item(key = "search_bar", span = { GridItemSpan(maxLineSpan) }) {
        InventorySearchBar(keyboardController, query)
    }
    item(key = "filter_chips", span = { GridItemSpan(maxLineSpan) }) {
        InventoryFilterChips(filter)
    }
    if (folders.value.isNotEmpty()) {
        // The headers have no key, so the grid identifies them by position.
        item(span = { GridItemSpan(maxLineSpan) }) {
            FoldersHeader()
        }
        // Lazy grid keys must be unique, so the folder_ prefix keeps folder keys apart from
        // product keys, and product ids must not repeat.
        items(folders.value, key = { "folder_${it.id}" }) { folder ->
            FolderCard(folder, navigator, repository, folderActionState, folderDialogState)
        }
    }
    if (products.isNotEmpty()) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            ProductsHeader()
        }
        items(products, key = { it.id }) { product ->
            ProductCard(
                product,
                productActionState,
                productDialogState,
                navigator,
                viewModel,
                hapticFeedback,
                selectionModeState,
                selectionState,
            )
        }
    }
    // Empty state
    if (folders.value.isEmpty() && products.isEmpty() && query.value.isBlank() && filter.value == null) {
        // Both empty-state branches need both lists to be empty; they differ only in whether a
        // search or filter is active. For example, a blank query with a null filter shows
        // EmptyInventory, and a query with no match shows NoResults.
        item(span = { GridItemSpan(maxLineSpan) }) {
            EmptyInventory()
        }
    } else if (products.isEmpty() && folders.value.isEmpty() &&
        (query.value.isNotBlank() || filter.value != null)
    ) {
        // When either list has items, neither empty-state item is added.
        item(span = { GridItemSpan(maxLineSpan) }) {
            NoResults()
        }
    }
}
