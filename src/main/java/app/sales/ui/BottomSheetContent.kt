/*
 * Supplies the column content of a bottom sheet: a header wired to `onDismiss`, an empty-state
 * indicator, then a lazy container over `itemsState`. Kind 0 lays items out as a fixed
 * three-column grid of asset cells. Any other kind shows a spaced column of customer rows.
 * `itemsState.value` is read during composition, so assigning a new list recomposes the sheet.
 * `onSelect` goes unchanged to every item.
 */
package app.sales.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.SheetHeader
import app.ui.widgets.EmptyState

/**
 * Content of a modal bottom sheet: kind 0 shows the items in a three-column grid,
 * any other kind in a list.
 */
class BottomSheetContent(
    val onDismiss: () -> Unit,
    val itemsState: MutableState<List<Any>>,
    val onSelect: (Any) -> Unit,
    val kind: Int
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        when (kind) {
            0 -> {
                SheetHeader(stringResource(2131886377), onDismiss)
                // `EmptyState` is always composed and only receives the flag; the grid below still
                // composes, with zero items, when the list is empty.
                EmptyState(itemsState.value.isEmpty())
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // `ListItemContent` kind 1 casts every element to `Asset`, so a kind 0 sheet
                    // must hold only assets, or the cell throws when it composes.
                    items(itemsState.value.size, itemContent = ListItemContent(itemsState, onSelect, 1))
                }
            }
            else -> {
                // This branch adds a third argument to `SheetHeader`; kind 0 does not pass it.
                SheetHeader(stringResource(2131886380), onDismiss, true)
                EmptyState(itemsState.value.isEmpty())
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // `ListItemContent` kind 0 casts every element to `Customer`, so this list
                    // must hold only customers.
                    items(itemsState.value.size, itemContent = ListItemContent(itemsState, onSelect, 0))
                }
            }
        }
    }
}
