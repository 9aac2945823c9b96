/*
 * Implements many unrelated one-argument callbacks in one class: a constructor stores four untyped
 * slots plus a type code, and invoke casts the slots back to what that code's branch expects, then
 * acts on the argument. Some branches fill a LazyListScope with items whose row content, keys and
 * content types come from helper lambdas. Others handle a user choice by launching a view-model
 * coroutine on Dispatchers.IO and then resetting dialog or selection state. The rest set
 * accessibility actions or app-bar actions, or make a navigation call. A slot of the wrong class
 * fails with ClassCastException only when invoke runs, not at construction.
 */
package app.assets.form

import F0.S0_2
import Q.C_2
import Q.M1_2
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.viewModelScope
import app.home.ui.HomeHeaderContent
import app.home.ui.HomeKeyLambda
import app.messages.ui.MessageRowContent
import app.sales.ui.IndexedKeyLambda
import app.sales.ui.SaleItemContent
import app.sales.ui.SaleListSingletons
import app.sales.ui.SaleRowContent
import app.sales.ui.SaleTopBarSingletons
import app.shop.navigation.CustomersNavItem
import app.shop.navigation.ProductsNavItem
import app.ui.common.ItemKeyLambda
import app.ui.grid.ChunkContentTypeLambda
import app.ui.lists.ListContentTypeLambda
import app.viewmodel.CustomerViewModel
import app.viewmodel.InventoryViewModel
import app.viewmodel.LoadFolderCustomersCoroutine
import app.viewmodel.LoadFolderDetailsCoroutine
import app.viewmodel.MessagesViewModel
import app.viewmodel.ProductFormViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.SelectCustomerFolderCoroutine
import app.viewmodel.SelectProductFolderCoroutine
import app.viewmodel.StreamHubViewModel
import app.viewmodel.UpdateProductCoroutine
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import g2.i_2
import g2.t_2
import androidx.navigation.NavHostController as y_2
import j2.f_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import u0.a_2

// One invoke shared by several callbacks; [type] selects which body runs.
class FolderLambda(
    val state: Any?,
    val target: Any?,
    val subject: Any?,
    val extra: Any?,
    val type: Int,
) : (Any?) -> Any? {

    /**
     * Type 9, the home sale list: the S0_2 value goes in target and the nav controller in extra,
     * matching the casts in that branch.
     */
    constructor(target: S0_2, state: MutableState<*>, subject: State<*>, extra: y_2) :
        this(state, target, subject, extra, 9)

    /**
     * Type 1, folder rows backed by a CustomerViewModel, with the items state in the state slot.
     */
    constructor(state: State<*>, subject: State<*>, extra: y_2, target: CustomerViewModel) :
        this(state, target, subject, extra, 1)

    /**
     * General form for codes that have no dedicated overload, such as 0, 2 and 5. It only reorders
     * its arguments into the primary constructor, so the caller must pass exactly the slot types
     * the chosen branch casts to.
     */
    constructor(target: Any?, subject: Any?, state: MutableState<*>, extra: Any?, type: Int) :
        this(state as Any?, target, subject, extra, type)

    /**
     * Type 3: the route string decides which view model receives the folder selection.
     */
    constructor(subject: String, target: CustomerViewModel, extra: ProductsViewModel, state: MutableState<*>) :
        this(state, target, subject, extra, 3)

    /**
     * Type 7, the product update dialog; the Context is kept for the toast shown after launching.
     */
    constructor(target: ProductsViewModel, subject: Product, extra: Context, state: MutableState<*>) :
        this(state, target, subject, extra, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Inputs come only from the fixed slots and arg, so one instance runs the same branch on
        // every call. Codes outside 0 to 11 fall to the else branch.
        when (type) {
            0 -> {
                val selectedFolder = state as MutableState<Folder?>
                val customerViewModel = target as CustomerViewModel
                val streamHubViewModel = subject as StreamHubViewModel
                val feedback = extra as a_2
                val checked = arg as Boolean
                // The folder is read once, before the state is cleared below, so the loader and
                // selectFolder both get the same folder. With no folder selected, nothing is
                // launched and only the clear runs.
                val folder = selectedFolder.value
                if (folder != null) {
                    // arg picks the loader: true loads the folder's customers, false loads its
                    // details. Both run on Dispatchers.IO in the view model's scope, so they are
                    // cancelled when that view model is cleared.
                    if (checked) {
                        val id = folder.id
                        customerViewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = LoadFolderCustomersCoroutine(customerViewModel, id, null),
                        )
                    } else {
                        val id = folder.id
                        customerViewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = LoadFolderDetailsCoroutine(customerViewModel, id, null),
                        )
                    }
                    // selectFolder and feedback.a(9) run as soon as launch returns, before the
                    // loader has finished.
                    streamHubViewModel.selectFolder(folder)
                    feedback.a(9)
                }
                // Cleared whether or not a folder was present, so the next invoke starts with no
                // selection.
                selectedFolder.value = null
            }
            1 -> {
                val itemsState = state as State<List<Any?>>
                val selectionState = subject as State<*>
                val nav = extra as y_2
                val customerViewModel = target as CustomerViewModel
                // arg is the scope of the lazy list being built; this branch only registers items
                // and renders nothing itself.
                val scope = arg as LazyListScope
                val items = itemsState.value
                val size = items.size
                val contentType = ListContentTypeLambda(4, items)
                val content = FolderRowContent(items, selectionState, nav, customerViewModel, 0)
                // The null key makes Compose key each row by its position, so rows are not tracked
                // across reorders. For example, 5 folders give 5 items with indexes 0 to 4.
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            2 -> {
                val label = target as String
                val alternateLabel = subject as String
                val toggled = state as State<Boolean>
                val onAction = extra as Function1<*, *>
                val receiver = arg as SemanticsPropertyReceiver
                val isToggled = toggled.value
                // Both actions are built, but the node always carries exactly one custom action:
                // alternateLabel when toggled, label otherwise.
                val action = M1_2(onAction, 2, false)
                val alternateAction = M1_2(onAction, 3, false)
                val actions = listOf(
                    if (isToggled) CustomAccessibilityAction(alternateLabel, alternateAction)
                    else CustomAccessibilityAction(label, action)
                )
                // Assigning replaces any custom actions set earlier on this receiver.
                receiver.customActions = actions
            }
            3 -> {
                val route = subject as String
                val customerViewModel = target as CustomerViewModel
                val productsViewModel = extra as ProductsViewModel
                val showDialog = state as MutableState<Boolean>
                val folder = arg as Folder
                // Routes are compared as strings. A route matching neither nav item launches
                // nothing, yet the dialog still closes.
                if (route == CustomersNavItem.route) {
                    val id = folder.id
                    customerViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SelectCustomerFolderCoroutine(customerViewModel, id, null),
                    )
                } else if (route == ProductsNavItem.route) {
                    val id = folder.id
                    productsViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SelectProductFolderCoroutine(productsViewModel, id, null),
                    )
                }
                // Closed right after launch returns, before the selection coroutine completes.
                showDialog.value = false
            }
            4 -> {
                val itemsState = state as State<List<Any?>>
                val selectionState = target as State<*>
                val nav = subject as y_2
                val messagesViewModel = extra as MessagesViewModel
                val scope = arg as LazyListScope
                val size = itemsState.value.size
                // Unlike the other list branches, this one passes a key lambda and no content
                // type. The row content gets the State itself rather than a list snapshot, so rows
                // read the list when they compose.
                val key = ItemKeyLambda(2)
                val content = MessageRowContent(itemsState, selectionState, nav, messagesViewModel, 0)
                scope.items(
                    size,
                    key = key,
                    itemContent = composableLambdaInstance(424617492, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            5 -> {
                val viewModel = target as ProductFormViewModel
                val product = subject as Product
                val showDialog = state as MutableState<Boolean>
                val selectedProduct = extra as MutableState<Any?>
                val profile = arg as String
                val childProductId = product.id
                val uiState = viewModel.uiState
                // Retries until the updated state wins the compare-and-set.
                do {
                    val current = uiState.value
                    // The map is rebuilt from the value read on this pass, so an entry written by
                    // another caller between attempts is kept. An existing profile for the same
                    // product id is overwritten.
                    val profiles = current.childProfiles.toMutableMap()
                    profiles[childProductId] = profile
                } while (!uiState.compareAndSet(current, current.copy(childProfiles = profiles)))
                // Both dialog states are reset only after the compare-and-set succeeds.
                showDialog.value = false
                selectedProduct.value = null
            }
            6 -> {
                val itemsState = state as State<List<Any?>>
                val selectionState = target as State<*>
                val nav = subject as y_2
                val productsViewModel = extra as ProductsViewModel
                val scope = arg as LazyListScope
                val items = itemsState.value
                val size = items.size
                val contentType = ListContentTypeLambda(7, items)
                // Unlike type 1, the grid content receives the State itself as well as the list
                // snapshot.
                val content = FolderGridContent(items, selectionState, nav, productsViewModel, itemsState)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            7 -> {
                val productsViewModel = target as ProductsViewModel
                val product = subject as Product
                val context = extra as Context
                val showDialog = state as MutableState<Boolean>
                // arg is the Long chosen in the dialog and is passed unchanged to
                // UpdateProductCoroutine.
                val value = arg as Long
                productsViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateProductCoroutine(productsViewModel, product, value, null),
                )
                // The dialog closes and the toast shows as soon as the coroutine is launched;
                // neither waits for the update to finish.
                showDialog.value = false
                Toast.makeText(context, 2131886660, Toast.LENGTH_SHORT).show()
            }
            8 -> {
                val firstAction = state as Function0<*>
                val secondAction = target as Function0<*>
                val nav = subject as y_2
                val sale = extra as Sale
                val appBarScope = arg as C_2
                // SaleNavAction with code 3 wraps navigation for this sale. It and the two passed
                // actions are paired with the first, second and third icons, in that order.
                val navAction = SaleNavAction(nav, sale, 3)
                val icon = SaleTopBarSingletons.firstActionIcon
                val row = appBarScope.a
                row.b(navAction, icon)
                row.b(firstAction, SaleTopBarSingletons.secondActionIcon)
                row.b(secondAction, SaleTopBarSingletons.thirdActionIcon)
            }
            9 -> {
                val textState = target as S0_2
                val dialogState = state as MutableState<*>
                val itemsState = subject as State<List<Any?>>
                val nav = extra as y_2
                val scope = arg as LazyListScope
                // The header item is always emitted, even for an empty list; the list header
                // appears only when there is at least one sale.
                val header = HomeHeaderContent(textState, dialogState, 1)
                scope.item(content = composableLambdaInstance(604891552, true, header) as @Composable LazyItemScope.() -> Unit)
                if (!itemsState.value.isEmpty()) {
                    scope.item(content = SaleListSingletons.listHeader)
                }
                // Sales are grouped three per row: 7 sales give rows of 3, 3 and 1, so 3 items
                // follow the headers. The null key keys rows by position.
                val rows = itemsState.value.chunked(3)
                val size = rows.size
                val contentType = ChunkContentTypeLambda(rows, 6)
                val content = SaleRowContent(0, rows, nav)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            10 -> {
                val filteredState = state as State<List<Any?>>
                val nav = target as y_2
                val allState = subject as State<List<Any?>>
                val selectionState = extra as State<*>
                val scope = arg as LazyListScope
                // A non-empty filtered list replaces the full list entirely. Only when it is empty
                // does the full list show, with its own key and content-type lambdas and
                // SaleItemContent, which also gets the selection state.
                if (!filteredState.value.isEmpty()) {
                    val items = filteredState.value
                    val keySelector = HomeKeyLambda(10)
                    val size = items.size
                    // Keys here come from IndexedKeyLambda over this list, and Compose requires
                    // them to be unique within the list.
                    val key = IndexedKeyLambda(1, keySelector, items)
                    val contentType = ListContentTypeLambda(12, items)
                    val content = SaleRowContent(1, items, nav)
                    scope.items(
                        size,
                        key,
                        contentType,
                        composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                } else {
                    val items = allState.value
                    val keySelector = HomeKeyLambda(11)
                    val size = items.size
                    val key = IndexedKeyLambda(2, keySelector, items)
                    val contentType = ListContentTypeLambda(13, items)
                    val content = SaleItemContent(items, nav, selectionState)
                    scope.items(
                        size,
                        key,
                        contentType,
                        composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
            11 -> {
                val itemsState = state as State<List<Any?>>
                val selectionState = target as State<*>
                val nav = subject as y_2
                val inventoryViewModel = extra as InventoryViewModel
                val scope = arg as LazyListScope
                val items = itemsState.value
                val size = items.size
                val contentType = ListContentTypeLambda(14, items)
                // Same layout as type 1, but with an InventoryViewModel and row variant 1.
                val content = FolderRowContent(items, selectionState, nav, inventoryViewModel, 1)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            else -> {
                val navigated = state as Ref.BooleanRef
                val controller = target as f_2
                val destination = subject as t_2
                val args = extra as Bundle
                val entry = arg as i_2
                // The flag is set before the controller call, so the caller sees true even if that
                // call throws.
                navigated.element = true
                controller.a(destination, args, entry, emptyList())
            }
        }
        // Every branch returns Unit, so callers typed to expect a value always get Unit.
        return Unit
    }
}
