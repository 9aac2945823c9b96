/*
 * Bundles many small UI callbacks for sales, customer, product and message screens into one
 * function object. Each secondary constructor stores its arguments in a fixed slot order and picks
 * a kind, and invoke casts the four slots back to the types that kind expects. Some kinds return a
 * filtered or sorted list or a Boolean computed from Compose state. Others only write fields,
 * update state or start coroutines, and return Unit. Because the slots are untyped, the slot order
 * a constructor chooses and the casts in the matching branch must be changed together.
 */
package app.sales.ui

import Q.H4_2
import Q.I4_2
import Q.J4_2
import Q.S6_2
import Q.T6_2
import Q.V2_2
import Q.l7_2
import Q.m7_2
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.AppMappers
import app.folders.CompletionHandler
import app.mapping.ProductTypeMapper
import app.products.LoadProductJob
import app.routing.RouteNavigator
import app.sales.ui2.SaleComparator
import app.shop.navigation.AccountTab
import app.shop.navigation.CustomersNavItem
import app.shop.navigation.ProductsNavItem
import app.shop.navigation.WelcomeNavigationTask
import app.state.CustomersState
import app.state.MessagesState
import app.state.ProductsState
import app.state.SalesState
import app.viewmodel.CustomerViewModel2
import app.viewmodel.MessagesViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.SaleFormViewModel
import app.viewmodel.SendMessageJob
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import g2.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.animation.d_2
import app.animation.l0_2

/**
 * Holds up to four captured values; [kind] selects which action [invoke] runs on them.
 */
class DispatchLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Feeds kind 3, which reads drawerState from primary, density from secondary and the first two
     * specs from tertiary and quaternary.
     */
    constructor(
        drawerState: V2_2,
        density: c1.c_2,
        firstSpec: l0_2,
        secondSpec: l0_2,
        thirdSpec: l0_2,
    ) : this(drawerState, density, firstSpec, secondSpec, 3)

    /**
     * Feeds kind 12; showClearDialog moves to primary, so the slot order differs from the
     * parameter order.
     */
    constructor(
        searchText: MutableState<String>,
        isFilterMenuOn: MutableState<Boolean>,
        isSortMenuOn: MutableState<Boolean>,
        showClearDialog: MutableState<Boolean>,
    ) : this(showClearDialog, searchText, isFilterMenuOn, isSortMenuOn, 12)

    /**
     * Feeds kind 14, with sales in primary, search in secondary, customers in tertiary and
     * products in quaternary.
     */
    constructor(
        search: MutableState<String>,
        customers: MutableState<List<Customer>>,
        sales: State<List<Sale>>,
        products: MutableState<List<Product>>,
    ) : this(sales, search, customers, products, 14)

    /**
     * Feeds kind 11; the customer goes to primary and sales to secondary, matching the casts in
     * that branch.
     */
    constructor(
        sales: MutableState<List<Sale>>,
        customer: Customer,
        products: MutableState<List<Product>>,
        search: MutableState<String>,
    ) : this(customer, sales, products, search, 11)

    /**
     * Feeds kind 10; salesState is stored second and selectedCustomer last, in quaternary.
     */
    constructor(
        selectedProduct: State<Product?>,
        selectedCustomer: State<Customer?>,
        salesState: MutableState<SalesState>,
        products: MutableState<List<Product>>,
    ) : this(selectedProduct, salesState, products, selectedCustomer, 10)

    /**
     * Used by callers that choose the kind themselves. The layout of view model, flag, item and
     * y_2 matches the casts in kinds 7 and 9: view model, Boolean state, message or product, then
     * y_2.
     */
    constructor(
        viewModel: ViewModel,
        item: Any?,
        navController: y_2,
        flag: MutableState<Boolean>,
        kind: Int,
    ) : this(viewModel, flag, item, navController, kind)

    /**
     * Feeds kind 13 with the same slot layout as the general constructor above: view model,
     * loading flag, sale, then y_2.
     */
    constructor(
        viewModel: SaleFormViewModel,
        sale: Sale,
        isLoading: MutableState<Boolean>,
        navController: y_2,
    ) : this(viewModel, isLoading, sale, navController, 13)

    /**
     * Each branch casts its slots unchecked, so a DispatchLambda whose kind does not match the
     * stored types fails with ClassCastException when invoked. Any kind outside 0 to 14 falls
     * through to the final branch.
     */
    override fun invoke(): Any? {
        // Returned by every branch that only has side effects.
        val unit = Unit
        return when (kind) {
            0 -> {
                // Kind 0 builds the visible product list in five passes: the fixed type filter,
                // de-duplication, text search, the type chosen in state, then availability.
                val typeFilter = primary as AppMappers?
                val selected = secondary as MutableState<List<Product>>
                val search = tertiary as MutableState<String>
                val type = quaternary as MutableState<AppMappers?>
                var products: List<Product> = if (typeFilter != null) {
                    selected.value.filter { androidx.work.impl.a_2.h(it, AppMappers.mapper) == typeFilter }
                } else selected.value
                // distinctBy keeps the first product for each key. COMBO and TRIO products are
                // keyed by name, so two listings named "Family" with ids 7 and 9 collapse to the
                // one with id 7. Other types are merged only when their ids repeat.
                products = products
                    .distinctBy { if (androidx.work.impl.a_2.h(it, AppMappers.mapper) == AppMappers.COMBO || ProductTypeMapper.fromType(
                            it.type) == AppMappers.TRIO) it.name else it.id }
                // Search is case-insensitive over name and email, and it is skipped for blank text
                // such as "  ".
                if (search.value.isNotBlank()) {
                    products = products.filter {
                        it.name.contains(search.value, true) || it.email.contains(search.value, true)
                    }
                }
                val typeValue = type.value
                if (typeValue != null) products = products.filter { androidx.work.impl.a_2.h(it, AppMappers.mapper) == typeValue }
                // Only products that still have something to sell: a free profile for the first type, stock for the others.
                products = products.filter { prod ->
                    when (ProductTypeMapper.fromType(prod.type).ordinal) {
                        // A product without accounts, or whose first account has no profile with
                        // status 0, counts as 0 and is dropped.
                        0 -> (prod.accounts.firstOrNull()?.profiles?.count { it.status == 0 } ?: 0) > 0
                        1, 2, 3 -> prod.stock > 0
                        else -> false
                    }
                }
                products
            }

            1 -> {
                val sheetState = primary as S6_2
                val enterTransition = secondary as l0_2
                val exitTransition = tertiary as l0_2
                val resetTransition = quaternary as l0_2
                // Kind 1 only copies the three specs into fields e, f and c of the S6_2 value; no
                // coroutine is started.
                sheetState.e = enterTransition
                sheetState.f = exitTransition
                sheetState.c = resetTransition
                unit
            }

            2 -> {
                val sheetState = primary as S6_2
                val scope = secondary as CoroutineScope
                val progress = tertiary as d_2
                val onDismiss = quaternary as () -> Any?
                if (sheetState.d.g.value as T6_2 == T6_2.Expanded) {
                    val anchors = sheetState.d.d()
                    val partiallyExpanded = T6_2.PartiallyExpanded
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        scope.launch(block = H4_2(progress, null))
                        scope.launch(block = I4_2(sheetState, null))
                        return unit
                    }
                }
                // In every other case J4_2 is launched, and onDismiss is wrapped in
                // CompletionHandler so it runs only after that job completes.
                scope.launch(block = J4_2(sheetState, null)).invokeOnCompletion(CompletionHandler(9, onDismiss))
                unit
            }

            3 -> {
                val drawerState = primary as V2_2
                val density = secondary as c1.c_2
                val firstSpec = tertiary as l0_2
                val secondSpec = quaternary as l0_2
                // Kind 3 writes density into the state held by drawerState.c and the two specs
                // into d and e, with no coroutine.
                drawerState.c.value = density
                drawerState.d = firstSpec
                drawerState.e = secondSpec
                unit
            }

            4 -> {
                val host = primary as m7_2
                val density = secondary as c1.c_2
                val first = tertiary as O6.c_2
                val second = quaternary as O6.c_2
                // Kind 4 returns the newly built l7_2 rather than Unit.
                l7_2(host, density, first, second)
            }

            5 -> {
                val messageTab = primary as String
                val salesState = secondary as MutableState<SalesState>
                val customersState = tertiary as MutableState<CustomersState>
                val productsState = quaternary as MutableState<ProductsState>
                // Kind 5 returns true only when the tab named by the route has at least one
                // selected item; an unknown route yields false.
                val showMessages = when (messageTab) {
                    AccountTab.route -> salesState.value.selectedSales.isNotEmpty()
                    CustomersNavItem.route -> customersState.value.selectedCustomers.isNotEmpty()
                    ProductsNavItem.route -> productsState.value.selectedProducts.isNotEmpty()
                    else -> false
                }
                showMessages
            }

            6 -> {
                val scope = primary as CoroutineScope
                val drawerState = secondary as V2_2
                val profileViewModel = tertiary as ProfileViewModel
                val navController = quaternary as y_2
                // launch returns at once; the work runs in WelcomeNavigationTask, which receives
                // all three remaining slots.
                scope.launch(block = WelcomeNavigationTask(drawerState, profileViewModel, navController, null))
                unit
            }

            7 -> {
                val vm = primary as MessagesViewModel
                val message = tertiary as Message
                val navController = quaternary as y_2
                val isSending = secondary as MutableState<Boolean>
                // The send runs on Dispatchers.IO in the view model's scope, so it is tied to the
                // view model rather than the composable. isSending is set and c() is called right
                // after the launch, before the send finishes.
                vm.viewModelScope.launch(Dispatchers.IO, block = SendMessageJob(null, message, vm))
                isSending.value = true
                navController.c()
                unit
            }

            8 -> {
                val navController = primary as y_2
                val message = secondary as Message
                val messagesViewModel = tertiary as MessagesViewModel
                val messagesState = quaternary as State<MessagesState>
                // With no messages selected, a tap opens details: the message is serialized with
                // Gson, URI-encoded so it can sit in a route, and appended to "message_details/".
                // Once any message is selected, taps toggle selection instead.
                if (messagesState.value.selectedMessages.isEmpty()) {
                    RouteNavigator.navigateTo("message_details/", Uri.encode(Gson().toJson(message)), navController)
                } else {
                    messagesViewModel.toggleSelection(message)
                }
                unit
            }

            9 -> {
                val viewModel = primary as CustomerViewModel2
                val product = tertiary as Product
                val navController = quaternary as y_2
                val showDeleteDialog = secondary as MutableState<Boolean>
                // deleteProduct is called first, then the dialog flag is cleared and c() is
                // called, all synchronously within this call.
                viewModel.deleteProduct(product)
                showDeleteDialog.value = false
                navController.c()
                unit
            }

            10 -> {
                val selectedProduct = primary as State<Product?>
                val selectedCustomer = quaternary as State<Customer?>
                val salesState = secondary as MutableState<SalesState>
                val products = tertiary as MutableState<List<Product>>

                // Kind 10 returns whether the sale can be submitted; a missing customer or product
                // always gives false.
                val product = selectedProduct.value
                if (selectedCustomer.value != null && product != null) {
                    when (ProductTypeMapper.fromType(product.type).ordinal) {
                        // Ordinal 0 needs a non-blank profile in the sale state.
                        0 -> salesState.value.profile.isNotBlank()

                        1, 3 -> {
                            // The child count applies only when the product has neither accounts
                            // nor stored child selections; otherwise this check passes.
                            if (product.accounts.isEmpty() && product.childProductProfileSelections.isEmpty()) {
                                // Every child product of type 1 needs its own profile selection.
                                val streamChildIds = product.childProductIds.count { childId ->
                                    products.value.any { it.id == childId && it.type == 1 }
                                }
                                // Example: child ids [4, 5, 6], where 4 and 5 are type 1 in the
                                // list and 6 is not loaded, give a count of 2, so exactly two
                                // combo selections are needed. A repeated child id is counted each
                                // time it appears.
                                salesState.value.comboProfileSelections.size == streamChildIds
                            } else true
                        }

                        2 -> true

                        else -> false
                    }
                } else false
            }

            11 -> {
                val salesState = secondary as MutableState<List<Sale>>
                val customer = primary as Customer
                val productsState = tertiary as MutableState<List<Product>>
                val search = quaternary as MutableState<String>
                // Kind 11 pairs each of the customer's sales with its product, or with null when
                // no product with that id is loaded.
                val customerSales = salesState.value.filter { it.customerId == customer.id }
                var items = customerSales.map { sale ->
                    Pair(sale, productsState.value.firstOrNull { it.id == sale.productId })
                }
                if (search.value.isNotBlank()) {
                    // A pair with a null product cannot match, so it is dropped whenever the
                    // search is not blank.
                    items = items.filter { (_, product) ->
                        product?.name?.contains(search.value, ignoreCase = true) == true ||
                                product?.email?.contains(search.value, ignoreCase = true) == true
                    }
                }
                // Ordering is delegated to SaleComparator with mode 0.
                items.sortedWith(SaleComparator(0))
            }

            12 -> {
                val searchText = secondary as MutableState<String>
                val isFilterMenuOn = tertiary as MutableState<Boolean>
                val isSortMenuOn = quaternary as MutableState<Boolean>
                val showClearDialog = primary as MutableState<Boolean>
                // Kind 12 is true while any search text, menu or clear dialog is active.
                searchText.value.isNotEmpty() || isFilterMenuOn.value || isSortMenuOn.value || showClearDialog.value
            }

            13 -> {
                val viewModel = primary as SaleFormViewModel
                val editableSale = tertiary as Sale
                val isLoading = secondary as MutableState<Boolean>
                val navController = quaternary as y_2
                viewModel.saveSale(editableSale)
                isLoading.value = false
                navController.c()
                unit
            }

            14 -> {
                val search = secondary as MutableState<String>
                val customers = tertiary as MutableState<List<Customer>>
                val sales = primary as State<List<Sale>>
                val filteredProducts = quaternary as MutableState<List<Product>>
                when {
                    // With a blank search, kind 14 lists each customer that has at least one sale,
                    // paired with all of those sales, sorted with SaleComparator mode 1.
                    search.value.isBlank() -> {
                        customers.value
                            .mapNotNull { customer ->
                                sales.value.filter { it.customerId == customer.id }
                                    .takeIf { it.isNotEmpty() }
                                    ?.let { Pair(customer, it) }
                            }
                            .sortedWith(SaleComparator(1))
                    }
                    else -> {
                        // Customers are matched by name only. Products are matched by name or
                        // email, and only among those in the filtered product state.
                        val filteredCustomerIds = customers.value
                            .filter { it.name.contains(search.value, ignoreCase = true) }
                            .map { it.id }
                            .toSet()
                        val filteredProductIds = filteredProducts.value
                            .filter {
                                it.name.contains(search.value, ignoreCase = true) ||
                                it.email.contains(search.value, ignoreCase = true)
                            }
                            .map { it.id }
                            .toSet()
                        // A sale is kept when its customer or its product matched.
                        val filteredSales = sales.value.filter { sale ->
                            sale.customerId in filteredCustomerIds || sale.productId in filteredProductIds
                        }
                        customers.value
                            .mapNotNull { customer ->
                                when {
                                    // A customer who matches by name but has no kept sales is
                                    // still dropped by the non-empty check. A customer who does
                                    // not match by name appears with only the sales whose product
                                    // matched.
                                    customer.id in filteredCustomerIds || filteredSales.any { it.customerId == customer.id } -> {
                                        val customerSales = filteredSales.filter { it.customerId == customer.id }
                                        if (customerSales.isNotEmpty()) Pair(customer, customerSales) else null
                                    }
                                    else -> null
                                }
                            }
                            .sortedWith(SaleComparator(2))
                    }
                }
            }

            else -> {
                val coroutineScope = primary as CoroutineScope
                val id = secondary as String
                val context = tertiary as Context
                val permissionLauncher = quaternary as c.f_2
                // Any other kind reads a scope, a string id, a Context and a c.f_2 value, launches
                // LoadProductJob with them and returns Unit.
                coroutineScope.launch(block = LoadProductJob(id, context, permissionLauncher, null))
                unit
            }
        }
    }
}
