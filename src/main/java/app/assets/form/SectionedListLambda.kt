/*
 * Fills a LazyListScope with sectioned grids of items grouped three per row, for two screens
 * chosen by the constructor used. Each public constructor fixes the type code and maps its
 * arguments into the shared slots, and invoke casts the slots back for that code's branch. A
 * section is added only when its source list is non-empty: header items come first, then one item
 * per row of three, with keys and content types from helper lambdas. The row content lambdas
 * receive the view models, states, callbacks and nav controller, so this class only decides which
 * sections appear.
 */
package app.assets.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sales.ui.IndexedKeyLambda
import app.suppliers.ui.SupplierListSingletons
import app.ui.common.RowKeyLambda
import app.ui.grid.ChunkContentTypeLambda
import app.ui.keys.ChunkKeyLambda
import app.viewmodel.CustomerViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.SupplierViewModel
import com.welrotro.streamhub.core.local.daos.RowKeySelector
import com.welrotro.streamhub.domain.models.Supplier
import androidx.navigation.NavHostController as y_2
import u0.a_2

// One invoke shared by two list builders; [type] selects which body runs.
class SectionedListLambda private constructor(
    val type: Int,
    val items: List<*>,
    val firstSource: Any?,
    val secondSource: Any?,
    val nav: y_2,
    val feedback: a_2,
    val onRowAction: Any?,
    val onFolderSelect: Any?,
    val onSupplierAction: Any?,
    val owner: Any?,
    val ownerModel: Any?,
    val relatedItems: Any?,
    val onItemAction: Any?,
) : (Any?) -> Any? {

    /**
     * Type 0, folder sections. Each argument lands in the slot it is named after, whatever that
     * name suggests, and the branch casts it back from there.
     */
    constructor(
        firstSource: State<*>,
        nav: y_2,
        onFolderSelect: StreamHubViewModel,
        onSupplierAction: MutableState<*>,
        owner: MutableState<*>,
        secondSource: State<*>,
        ownerModel: MutableState<*>,
        items: List<*>,
        onItemAction: CustomerViewModel,
        feedback: a_2,
        onRowAction: State<*>,
        relatedItems: MutableState<*>,
    ) : this(
        0, items, firstSource, secondSource, nav, feedback, onRowAction, onFolderSelect,
        onSupplierAction, owner, ownerModel, relatedItems, onItemAction,
    )

    /**
     * Type 1, supplier sections, built from plain lists and callbacks rather than State, so this
     * branch reads no Compose state.
     */
    constructor(
        items: List<*>,
        firstSource: List<*>,
        secondSource: List<*>,
        nav: y_2,
        onRowAction: Function1<*, *>,
        onFolderSelect: Function1<*, *>,
        onSupplierAction: Function1<*, *>,
        owner: Supplier,
        ownerModel: SupplierViewModel,
        relatedItems: List<*>,
        onItemAction: Function1<*, *>,
        feedback: a_2,
    ) : this(
        1, items, firstSource, secondSource, nav, feedback, onRowAction, onFolderSelect,
        onSupplierAction, owner, ownerModel, relatedItems, onItemAction,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Code 0 runs the folder branch; every other code runs the supplier branch.
        when (type) {
            0 -> {
                val folders = firstSource as State<List<Any?>>
                val streamHubViewModel = onFolderSelect as StreamHubViewModel
                val selectedFolder = onSupplierAction as MutableState<*>
                val showDialog = owner as MutableState<*>
                val sharedFolders = secondSource as State<List<Any?>>
                val sharedState = ownerModel as MutableState<*>
                val customerViewModel = onItemAction as CustomerViewModel
                val selectionState = onRowAction as State<*>
                val relatedState = relatedItems as MutableState<*>
                val scope = arg as LazyListScope
                // Each State is read when invoke runs, so a scope built while a source is empty
                // gets no section, not even its headers.
                val empty = folders.value.isEmpty()
                if (!empty) {
                    scope.item(content = FolderListSingletons.topSectionHeader)
                    scope.item(content = FolderListSingletons.topSectionSubheader)
                    // For example, 10 folders chunk into rows of 3, 3, 3 and 1, giving 2 header
                    // items plus 4 row items. The row content receives whole chunks, not single
                    // folders.
                    val rows = folders.value.chunked(3)
                    val keySelector = RowKeyLambda(19)
                    val size = rows.size
                    val key = ChunkKeyLambda(22, keySelector, rows)
                    val contentType = ChunkContentTypeLambda(rows, 3)
                    val content = FolderGridContent(rows, nav, streamHubViewModel, selectedFolder, showDialog, 0)
                    scope.items(
                        size,
                        key,
                        contentType,
                        composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
                // The shared section is independent of the first, so either can appear alone. Its
                // rows also get sharedState, the outer items list, feedback, and the selection and
                // related states.
                if (!sharedFolders.value.isEmpty()) {
                    scope.item(content = FolderListSingletons.bottomSectionHeader)
                    scope.item(content = FolderListSingletons.bottomSectionSubheader)
                    val rows = sharedFolders.value.chunked(3)
                    val keySelector = RowKeyLambda(20)
                    val size = rows.size
                    val key = ChunkKeyLambda(23, keySelector, rows)
                    val contentType = ChunkContentTypeLambda(rows, 4)
                    val content = FolderSectionContent(
                        rows, sharedState, items, nav, customerViewModel, feedback, selectionState, relatedState,
                    )
                    scope.items(
                        size,
                        key,
                        contentType,
                        composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
            else -> {
                val firstItems = firstSource as List<Any?>
                val secondItems = secondSource as List<Any?>
                val rowAction = onRowAction as Function1<*, *>
                val folderSelect = onFolderSelect as Function1<*, *>
                val supplierAction = onSupplierAction as Function1<*, *>
                val supplier = owner as Supplier
                val supplierViewModel = ownerModel as SupplierViewModel
                val related = relatedItems as List<*>
                val itemAction = onItemAction as Function1<*, *>
                val scope = arg as LazyListScope
                // The empty-state item depends only on items and firstItems. secondItems is not
                // checked, so its section can still follow the empty-state item.
                if (items.isEmpty() && firstItems.isEmpty()) {
                    scope.item(content = SupplierListSingletons.emptyState)
                }
                val empty = firstItems.isEmpty()
                if (!empty) {
                    scope.item(content = SupplierListSingletons.firstHeader)
                    // Unlike the folder branch, each section has a single header item; 4 entries
                    // give rows of 3 and 1.
                    val rows = firstItems.chunked(3)
                    val keySelector = RowKeySelector(14)
                    val size = rows.size
                    // Keys are computed over the chunked rows, and Compose requires every key in
                    // this scope to be unique across both sections.
                    val key = IndexedKeyLambda(6, keySelector, rows)
                    val contentType = ChunkContentTypeLambda(rows, 9)
                    val content = FolderRowContent(rows, nav, rowAction, folderSelect)
                    scope.items(
                        size,
                        key,
                        contentType,
                        composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
                if (!secondItems.isEmpty()) {
                    scope.item(content = SupplierListSingletons.secondHeader)
                    val rows = secondItems.chunked(3)
                    val keySelector = RowKeySelector(15)
                    val size = rows.size
                    val key = IndexedKeyLambda(7, keySelector, rows)
                    val contentType = ChunkContentTypeLambda(rows, 10)
                    // This section's rows also get the supplier, its view model, the related
                    // items, and the supplier and item callbacks.
                    val content = FolderSectionContent(
                        rows, supplierAction, supplier, supplierViewModel, related, nav, itemAction, feedback,
                    )
                    scope.items(
                        size,
                        key,
                        contentType,
                        composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
        }
        return Unit
    }
}
