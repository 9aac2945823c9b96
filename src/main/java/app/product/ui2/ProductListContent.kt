/*
 * Fills a lazy list or grid scope, using a kind set by one of three constructors; each constructor
 * packs its arguments into the same generic fields, and invoke casts them back. Kind 0 reads a
 * selected-tab integer. Tab 0 adds a header and items for the primary and secondary lists, tab 1
 * does the same for the tertiary and extra lists, and any other tab adds nothing; a section is
 * skipped when its list is empty. Kind 1 fills a grid from the products list through
 * SalesListContent. Kind 2 fills a list the same way, also passing a coroutine scope and update
 * state. ProductItemsContent draws kind 0's items.
 */
package app.product.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import app.assets.form.StateItemKey
import app.inventory.ListItemLambda
import app.sales.ui.IndexAccessor
import app.sales.ui2.DispatchLambda
import app.sales.ui2.SalesListContent
import app.ui.compose.ItemTypeLambda
import app.ui.grid.ItemKeyLambda
import app.ui.state.NavigationState
import app.viewmodel.SaleFormViewModel
import kotlinx.coroutines.CoroutineScope

class ProductListContent : Function1<Any, Unit> {

    private val kind: Int
    private val primaryItems: State<*>
    private val navController: NavController
    /**
     * This field holds the tab state for kind 0, the update state for kind 1 and the view model
     * for kind 2. The Any fields below also change meaning per constructor, so each cast in invoke
     * must match the constructor that set kind.
     */
    private val contentState: Any
    private val secondaryItems: Any
    private val tertiaryItems: Any
    private val extraItems: Any

    constructor(selectedTab: MutableIntState, primaryItems: State<*>,
                navController: NavController, secondaryItems: State<*>,
                tertiaryItems: State<*>, extraItems: State<*>) {
        kind = 0
        contentState = selectedTab
        this.primaryItems = primaryItems
        this.navController = navController
        this.secondaryItems = secondaryItems
        this.tertiaryItems = tertiaryItems
        this.extraItems = extraItems
    }

    constructor(products: State<*>, updateState: MutableState<*>, selectedIds: List<*>,
                navController: NavController, viewModel: SaleFormViewModel,
                navigationState: NavigationState) {
        kind = 1
        primaryItems = products
        contentState = updateState
        // This List is kept as given, and only kind 1 reads it back.
        secondaryItems = selectedIds
        this.navController = navController
        tertiaryItems = viewModel
        extraItems = navigationState
    }

    constructor(updateState: MutableState<*>, products: State<*>, scope: CoroutineScope,
                navController: NavController, viewModel: SaleFormViewModel,
                navigationState: NavigationState) {
        kind = 2
        primaryItems = products
        contentState = viewModel
        secondaryItems = navigationState
        tertiaryItems = scope
        extraItems = updateState
        this.navController = navController
    }

    /**
     * scope is Any because kinds 0 and 2 cast it to LazyListScope and kind 1 casts it to
     * LazyGridScope; a scope of the other type fails the cast.
     */
    override fun invoke(scope: Any) {
        if (kind == 0) {
            val selectedTab = contentState as MutableIntState
            val secondItems = secondaryItems as State<*>
            val thirdItems = tertiaryItems as State<*>
            val fourthItems = extraItems as State<*>
            val listScope = scope as LazyListScope
            val tab = selectedTab.intValue
            if (tab != 0) {
                if (tab == 1) {
                    // The header is added only with its rows: an empty tertiary list with three
                    // extra items yields one header and three rows.
                    if ((thirdItems.value as List<*>).isNotEmpty()) {
                        listScope.item(content = ComposableLambdas.secondSectionLambda)
                        // Only the count is fixed here; each item's content reads the State again
                        // when it composes.
                        val count = (thirdItems.value as List<*>).size
                        listScope.items(count, StateItemKey(thirdItems, 14),
                            itemContent = composableLambdaInstance(1523781124, true,
                                ProductItemsContent(navController, thirdItems, 2)))
                    }
                    if ((fourthItems.value as List<*>).isNotEmpty()) {
                        listScope.item(content = ComposableLambdas.secondContentLambda)
                        val count = (fourthItems.value as List<*>).size
                        listScope.items(count, StateItemKey(fourthItems, 15),
                            itemContent = composableLambdaInstance(990172795, true,
                                ProductItemsContent(navController, fourthItems, 3)))
                    }
                }
            } else {
                val products = primaryItems
                if ((products.value as List<*>).isNotEmpty()) {
                    // Tab 0 shows primary entries as Sale/Product pairs (item kind 0) and
                    // secondary entries as products (item kind 1).
                    listScope.item(content = ComposableLambdas.sectionLambda)
                    val count = (products.value as List<*>).size
                    listScope.items(count, StateItemKey(products, 12),
                        itemContent = composableLambdaInstance(789133851, true,
                            ProductItemsContent(navController, products, 0)))
                }
                if ((secondItems.value as List<*>).isNotEmpty()) {
                    listScope.item(content = ComposableLambdas.contentLambda)
                    val count = (secondItems.value as List<*>).size
                    val key = StateItemKey(secondItems, 13)
                    val content = composableLambdaInstance(2066789458, true,
                        ProductItemsContent(navController, secondItems, 1))
                    listScope.items(count, key, itemContent = content)
                }
            }
        } else if (kind == 1) {
            val cartItems = contentState as MutableState<*>
            val selectedIds = secondaryItems as List<*>
            val viewModel = tertiaryItems as SaleFormViewModel
            val navigationState = extraItems as NavigationState
            val gridScope = scope as LazyGridScope
            // The list is read once here and shared by the key, content type and content, so all
            // three see the same list the count came from.
            val products = primaryItems.value as List<*>
            val itemKey = ListItemLambda(9)
            val itemCount = products.size
            // The item key comes from ItemKeyLambda over ListItemLambda(9) and this products
            // snapshot.
            val key = ItemKeyLambda(29, itemKey, products)
            val contentType = IndexAccessor(10, products)
            val content = SalesListContent(products, cartItems, selectedIds, navController, viewModel, navigationState)
            gridScope.items(itemCount, key = key, contentType = contentType,
                itemContent = composableLambdaInstance(699646206, true, content))
        } else {
            val viewModel = contentState as SaleFormViewModel
            val navigationState = secondaryItems as NavigationState
            val coroutineScope = tertiaryItems as CoroutineScope
            val updateState = extraItems as MutableState<*>
            val listScope = scope as LazyListScope
            // As in the grid branch, one snapshot of the list feeds the count, key, content type
            // and content.
            val products = primaryItems.value as List<*>
            val itemType = ItemTypeLambda(20)
            val itemCount = products.size
            // The key comes from DispatchLambda over ItemTypeLambda(20) and the same products
            // snapshot.
            val key = DispatchLambda(0, itemType, products)
            val contentType = IndexAccessor(11, products)
            val content = SalesListContent(products, viewModel, navigationState, coroutineScope, updateState, navController)
            listScope.items(itemCount, key, contentType,
                composableLambdaInstance(-1091073711, true, content))
        }
    }
}
