/*
 * Routes one callable object to one of many UI and data actions, chosen by the case number stored
 * at construction. The three captured values mean different things in each case, and invoke casts
 * them and its single argument to the types that case expects. Some cases fill lazy lists or
 * grids, some position or draw layout content, some register navigation routes, and others launch
 * view-model jobs on a coroutine scope. A few cases hand the work straight to DAO helpers or
 * registration functions and return whatever those give back; the rest return Unit.
 */
package app.sales.ui

import C0.T_2
import C0.c0_2
import C0.g0_2
import E0.J_2
import Q.F4
import Q.I_2
import Q.K5_2
import Q.N4_2
import Q.S6_2
import Q.V2_2
import Q.W2
import Q.i8
import Q.l7_2
import Q.m7_2
import Q.p5_2
import Q.x2_2
import R.S_2
import R.s0_2
import U.b1_2
import U.d0_2
import U.j0_2
import Z6.E_2
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Q_2
import appbar.AppBarActions
import com.welrotro.streamhub.core.local.daos.CustomersDao_Impl
import com.welrotro.streamhub.core.local.daos.FoldersDao_Impl
import com.welrotro.streamhub.core.local.daos.ItemKeyLambda
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import destinations.DestinationContent
import java.util.Calendar
import kotlin.jvm.internal.Ref
import lists.IndexedKeyLambda
import lists.RowItemContent
import productdetail.ProductAction
import app.animation.K_2
import routes.CustomersRoute
import routes.HomeRoute
import routes.ProductsRoute
import routes.SettingsRoute
import salelist.SaleKeyLambda
import screens.GridKeyLambda
import screens.RouteContent
import u.R0_2
import viewmodels.ColumnActions
import viewmodels.CustomersViewModel
import viewmodels.DeleteFolderJob
import viewmodels.DeleteSupplierFolderJob
import viewmodels.FolderListState
import viewmodels.ListActions
import viewmodels.ListUiState
import viewmodels.ProductsViewModel
import viewmodels.RemoveFolderFromProductsJob
import viewmodels.RemoveFolderFromSuppliersJob
import viewmodels.SalesViewModel
import viewmodels.SearchSalesJob
import viewmodels.SuppliersViewModel
import viewmodels.UpdateCustomerJob
import viewmodels.UpdateExpirationJob
import viewmodels.UpdateSaleJob
import viewmodels.UpdateSupplierJob
import y.b0_2

/**
 * Function object whose body is selected by [caseId]; the captured values are
 * interpreted according to that case.
 */
class LambdaDispatcher(
    @JvmField val capturedState1: Any?,
    @JvmField val capturedState2: Any?,
    @JvmField val capturedState3: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * Takes the function third but stores it in capturedState3 and stores capturedState2 second. A
     * case that reads a function from capturedState3, such as case 0 or case 9, therefore gets the
     * value passed here as function.
     */
    constructor(
        capturedState1: Any?,
        function: (Any?) -> Any?,
        capturedState2: Any?,
        caseId: Int
    ) : this(capturedState1, capturedState2, function, caseId)

    /**
     * Fixes caseId to 23 and reorders the arguments so capturedState1 is supplierState,
     * capturedState2 is the view model and capturedState3 is selectedIndex. Case 23 casts them in
     * exactly that order.
     */
    constructor(
        viewModel: SuppliersViewModel,
        selectedIndex: j0_2,
        supplierState: b1_2
    ) : this(supplierState, viewModel, selectedIndex, 23)

    /**
     * Every case casts its captured values and p1 without checking them, so a caseId paired with
     * values of other types fails with ClassCastException. Any caseId outside 0..26 falls through
     * to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Reads the list from the state once, so the item count, key lambda, content-type
            // lambda and content lambda all see the same snapshot even if the state changes during
            // the call.
            0 -> {
                val col = capturedState1 as b1_2
                val foldersFlow = capturedState3 as (Any?) -> Any?
                val folderTabState = capturedState2 as b1_2
                val grid = p1 as B.k_2
                val itemsList = col.value as List<*>
                val key = GridKeyLambda(15)
                val size = itemsList.size
                val span = B.r_2(20, key, itemsList)
                val block = ItemContentTypeLambda(1, itemsList)
                val content = ItemContentLambda(itemsList, foldersFlow, folderTabState, 0)
                grid.o(size, span, block, c0.d_2(699646206, content, true))
                Unit
            }
            1 -> {
                val googleUser = capturedState1 as CustomersViewModel
                val localViewModel = capturedState2 as Customer
                val isSyncingState = capturedState3 as d0_2
                val mode = p1 as Int
                // The state takes the new mode before the update job is launched, so the UI shows
                // the choice even while the job is still running.
                isSyncingState.value = mode
                E_2.C(Q_2.g(googleUser), null, UpdateCustomerJob(googleUser, localViewModel, mode, null), 3)
                Unit
            }
            2 -> {
                val previousY = capturedState1 as Ref.FloatRef
                val scrollState = capturedState2 as i8
                val currentY = capturedState3 as Ref.FloatRef
                val details = p1 as r.l_2
                // The drag position is absolute, so the step is the new value minus the one stored
                // last time. Example: previous 100 and new 130 give a delta of 30.
                val delta = (details.e.value as Number).toFloat() - previousY.element
                val beforeScrollY = scrollState.c.g()
                scrollState.b(beforeScrollY + delta)
                val afterScrollY = scrollState.c.g()
                // What the scroll state actually moved can be less than requested at a bound.
                // Example: requesting 30 from 0 but stopping at 20 gives consumed = 20.
                val consumed = afterScrollY - beforeScrollY
                // Stores the current position so the next event measures its delta from here and
                // not from the drag start.
                previousY.element = (details.e.value as Number).toFloat()
                currentY.element = (details.b() as Number).toFloat()
                // Only a gap above half a pixel between the request and the movement triggers
                // details.a(). In the example, 30 - 20 = 10, so it fires, while rounding noise
                // under 0.5 does not.
                if (Math.abs(delta - consumed) > 0.5f) details.a()
                Unit
            }
            3 -> {
                val shouldUpdate = capturedState1 as C0.d0_2
                val calculatedItems = capturedState2 as T_2
                val previousItems = capturedState3 as C0.d0_2
                val itemConstraints = p1 as c0_2
                val limit = calculatedItems.c0(T.h.f)
                // The alignment lines are chosen by comparing the placeable's width field against
                // the calculated limit. Above the limit the b/c lines are used; otherwise both use
                // I_2.d.
                val shouldDraw = shouldUpdate.a > limit
                val horizontalAlign = if (shouldDraw) I_2.b else I_2.d
                val verticalAlign = if (shouldDraw) I_2.c else I_2.d

                c0_2.k(itemConstraints, previousItems, 0, 0)

                val availableWidth = itemConstraints.b(I_2.f, Float.POSITIVE_INFINITY)
                // x is the smaller of the alignment-based offset and the space left after the
                // placeable's width. Example: 100 - 30 = 70 against 60 - 20 = 40 gives 40.
                val x = Math.min(
                    previousItems.a - calculatedItems.c0(horizontalAlign),
                    availableWidth.toInt() - shouldUpdate.a
                )

                val availableHeight = itemConstraints.b(I_2.e, Float.NEGATIVE_INFINITY)
                // y is never below the available height read with a negative-infinity default,
                // which acts as a lower bound on the vertical position.
                val y = Math.max(-shouldUpdate.b + calculatedItems.c0(verticalAlign), availableHeight.toInt())

                c0_2.k(itemConstraints, shouldUpdate, x, y)
                Unit
            }
            4 -> {
                val rangeStart = capturedState1 as Long?
                val rangeEnd = capturedState2 as Long?
                val onRangeChange = capturedState3 as (Any?, Any?) -> Any?
                val selected = p1 as Long
                // With no range yet, or with a complete one, a tap starts a new range at the
                // selected day. Example: start 5 and end 9, then tapping 7 gives (7, null).
                if (rangeStart == null && rangeEnd == null || rangeStart != null && rangeEnd != null) {
                    onRangeChange(selected, null)
                } else if (rangeStart != null && selected >= rangeStart) {
                    onRangeChange(rangeStart, selected)
                } else {
                    onRangeChange(selected, null)
                }
                Unit
            }
            5 -> {
                val animState = capturedState1 as Z6.C_2
                val floatState = capturedState2 as S6_2
                val spacer = capturedState3 as () -> Any?
                val isZoomed = p1 as Float
                // The completion handler runs F4 with the float state and the callback once the
                // N4_2 job ends, whether it finishes normally or not.
                E_2.C(
                    animState,
                    null,
                    N4_2(floatState, isZoomed, null),
                    3
                ).invokeOnCompletion(F4(floatState, spacer, 1))
                Unit
            }
            6 -> {
                val action = capturedState1 as String
                val drawerScope = capturedState2 as V2_2
                val data = capturedState3 as Z6.C_2
                val prop = p1 as M0.l_2
                M0.x_2.e(prop, action)
                // The extra semantics entry built from p5_2 is added only while the drawer value
                // is W2.Open, so a closed drawer exposes only the action string.
                if ((drawerScope.b.f.value as W2) == W2.Open) {
                    prop.j(M0.k_2.u, M0.a_2(null, p5_2(drawerScope, data)))
                }
                Unit
            }
            7 -> {
                val labelSize = capturedState1 as s0_2
                val padding = capturedState2 as b0_2
                val alignment = capturedState3 as g0.d_2
                val state = p1 as J_2

                // The measured size packs width in the high 32 bits and height in the low 32 bits
                // as float bits. That is why the code shifts right by 32 for width and masks with
                // 0xffffffff for height.
                val packedSize = (labelSize.invoke() as m0.e_2).a
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A zero or negative width means nothing was measured yet, so the content is drawn
                // without the cut-out.
                if (width > 0.0f) {
                    val outlinePadding = state.U(K5_2.a)
                    val canvasScope = state.a
                    val paddingStart = state.U(padding.b(state.layoutDirection))
                    val paddingEnd = state.U(padding.c(state.layoutDirection))
                    val alignStart = alignment.a(
                        Q6.a_2.Z(width),
                        Q6.a_2.Z(Float.fromBits((canvasScope.d() shr 32).toInt()) - paddingStart - paddingEnd),
                        state.layoutDirection
                    ) + paddingStart
                    val halfWidth = width / 2f
                    val alignCenter = alignStart + halfWidth
                    // Example: width 40, alignStart 10 and outline padding 4 give a center of 30,
                    // a left edge of 30 - 20 - 4 = 6 and a right edge of 30 + 20 + 4 = 54. Each
                    // edge is then kept inside 0..canvas width.
                    val leftEdge = alignCenter - halfWidth - outlinePadding
                    val left = if (leftEdge < 0.0f) 0.0f else leftEdge
                    val rightEdge = alignCenter + halfWidth + outlinePadding
                    val canvasWidth = Float.fromBits((canvasScope.d() shr 32).toInt())
                    val right = if (rightEdge > canvasWidth) canvasWidth else rightEdge
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The rectangle is centered vertically on y = 0, spanning from minus half the
                    // height to plus half the height.
                    val top = -height / 2f
                    val bottom = height / 2f

                    // Draw the content with the rectangle around the measured size clipped out.
                    val drawContext = canvasScope.b
                    val previousSize = drawContext.E()
                    drawContext.x().h()
                    try {
                        ((drawContext.b as p0.c_2).b as A4.c_2).x().p(left, top, right, bottom, 0)
                        state.a()
                    } finally {
                        // Runs in finally, so the value read before the try goes back to K_2.l
                        // even if drawing the content throws.
                        K_2.l(drawContext, previousSize)
                    }
                } else {
                    state.a()
                }
                Unit
            }
            8 -> {
                val density = capturedState1 as c1.c_2
                val firstCallback = capturedState3 as (Any?) -> Any?
                val secondCallback = capturedState2 as (Any?) -> Any?
                val logos = p1 as m7_2
                // The value captured third is passed as the first callback and the value captured
                // second as the second, matching the order the secondary constructor stores them.
                l7_2(logos, density, firstCallback, secondCallback)
            }
            9 -> {
                val performLoop = capturedState1 as androidx.lifecycle.u_2
                val viewModel = capturedState2 as () -> Any?
                val navigateBack = capturedState3 as (Any?) -> Any?

                val key = R.a_2(navigateBack, 0)
                // The same key object is registered with the lifecycle and then given to R.b_2, so
                // both refer to one registration.
                performLoop.lifecycle.a(key)
                R.b_2(viewModel, performLoop, key, 0)
            }
            10 -> {
                val measureScope = capturedState1 as T_2
                val node = capturedState2 as S_2
                val placeable = capturedState3 as C0.d0_2
                val placementScope = p1 as c0_2
                // The offset source depends on measureScope.T(); when it is true the offset is
                // derived from the current value of x.h.
                val offset = if (measureScope.T()) {
                    node.x.d().d(node.x.h.value)
                } else {
                    node.x.f()
                }
                val orientation = node.z
                // Only a horizontal orientation shifts x and only a vertical one shifts y, so the
                // placeable moves along a single axis.
                val x = if (orientation == R0_2.Horizontal) offset else 0.0f
                val y = if (orientation != R0_2.Vertical) 0.0f else offset
                // The flag is true only around the h call and is reset right after, so later
                // placements in the same scope do not see it.
                placementScope.a = true
                placementScope.h(placeable, Q6.a_2.Z(x), Q6.a_2.Z(y), 0.0f)
                placementScope.a = false
                Unit
            }
            11 -> {
                val measureScope = capturedState1 as T_2
                val node = capturedState2 as R.T_2
                val placeable = capturedState3 as C0.d0_2
                val placementScope = p1 as c0_2
                val offset = if (measureScope.T()) {
                    node.x.b().c(node.x.h.value)
                } else {
                    node.x.e()
                }
                val direction =
                    if (E0.f_2.x(node).G == c1.m_2.Rtl && node.z == R0_2.Horizontal) -1.0f else 1.0f
                val orientation = node.z
                val x = if (orientation == R0_2.Horizontal) direction * offset else 0.0f
                val y = if (orientation != R0_2.Vertical) 0.0f else offset
                placementScope.a = true
                placementScope.h(placeable, Q6.a_2.Z(x), Q6.a_2.Z(y), 0.0f)
                placementScope.a = false
                Unit
            }
            12 -> {
                val navController = capturedState1 as g2.y_2
                val customersViewModel = capturedState2 as CustomersViewModel
                val productsViewModel = capturedState3 as ProductsViewModel
                val graph = p1 as g2.w_2
                // Registers four routes on the same graph, each with its own content lambda. The
                // home and settings screens get only the nav controller, while the customers and
                // products screens also get their view model.
                T1.w_2.F(
                    graph, HomeRoute.route, null, null, null, null, null, null,
                    c0.d_2(-956611546, RouteContent(navController, 13), true), 254
                )
                T1.w_2.F(
                    graph, SettingsRoute.route, null, null, null, null, null, null,
                    c0.d_2(-1101070371, RouteContent(navController, 14), true), 254
                )
                T1.w_2.F(
                    graph, CustomersRoute.route, null, null, null, null, null, null,
                    c0.d_2(-174315618, DestinationContent(navController, customersViewModel, 1), true), 254
                )
                T1.w_2.F(
                    graph, ProductsRoute.route, null, null, null, null, null, null,
                    c0.d_2(752439135, DestinationContent(navController, productsViewModel, 2), true), 254
                )
                Unit
            }
            13 -> {
                val targetProduct = capturedState1 as b1_2
                val supplierId = capturedState2 as b1_2
                val resetErrorTracker = capturedState3 as ColumnActions
                val justDeleted = p1 as A.h

                // As in case 0, a single snapshot of the list feeds the count, keys, content types
                // and content.
                val transactionsWithIds = targetProduct.value as List<*>
                val productIdAndReset = x2_2(15)

                val deletedCount = transactionsWithIds.size
                val mappedTransactions = B.r_2(25, productIdAndReset, transactionsWithIds)
                val userDeleted = ItemContentTypeLambda(6, transactionsWithIds)
                val functionDeleted = ItemContentLambda(transactionsWithIds, supplierId, resetErrorTracker, 1, false)

                justDeleted.o(deletedCount, mappedTransactions, userDeleted, c0.d_2(-1091073711, functionDeleted, true))
                Unit
            }
            14 -> {
                val contextOfProduct = capturedState1 as Product
                val deletedResult = capturedState2 as ProductsViewModel
                val coroutine = capturedState3 as Context
                val monthsToAdd = p1 as Int

                val calendar = Calendar.getInstance()
                // Extends from whichever is later, the current expiration or now. A product
                // already expired therefore gets the months added to the present time, not to its
                // past date.
                val baseDate = if (contextOfProduct.expirationDate > System.currentTimeMillis()) contextOfProduct.expirationDate else System.currentTimeMillis()

                calendar.timeInMillis = baseDate
                // Calendar.add on MONTH clamps a day of the month past the target month's end to
                // that month's last day.
                calendar.add(Calendar.MONTH, monthsToAdd)
                val newExpirationDate = calendar.timeInMillis

                val scope = Q_2.g(deletedResult)
                val io = g7.d_2.c
                E_2.C(scope, io, UpdateExpirationJob(deletedResult, contextOfProduct, newExpirationDate, null), 2)

                // The toast is shown at once, without waiting for the launched update job to
                // finish.
                Toast.makeText(coroutine, coroutine.getString(2131886659, monthsToAdd), Toast.LENGTH_SHORT).show()
                Unit
            }
            15 -> {
                val deleteConfirmationUser = capturedState1 as d0_2
                val httpClient = capturedState2 as ProductsViewModel
                val folderDao = capturedState3 as FolderListState
                val confirmed = p1 as Boolean
                val entity = deleteConfirmationUser.value as Folder?

                if (entity != null) {
                    // A confirmed dialog runs the job that detaches the folder from products;
                    // otherwise the folder-deleting job runs. In both branches the folder then
                    // leaves the local list.
                    if (confirmed) {
                        val regionDao = entity.id
                        val scope = Q_2.g(httpClient)
                        val io_dispatch = g7.d_2.c
                        E_2.C(scope, io_dispatch, RemoveFolderFromProductsJob(httpClient, regionDao, null), 2)
                    } else {
                        val regionDao = entity.id
                        val scope = Q_2.g(httpClient)
                        val io_dispatch = g7.d_2.c
                        E_2.C(scope, io_dispatch, DeleteFolderJob(httpClient, regionDao, null), 2)
                    }
                    folderDao.remove(entity)
                }
                // The pending folder is cleared in every path, including when it was already null,
                // so the dialog state always resets after an answer.
                deleteConfirmationUser.value = null
                Unit
            }
            16 -> {
                val m_toggleSelectionProximity = capturedState1 as () -> Any?
                val compositionLocalContext = capturedState2 as g2.y_2
                val currentSelect = capturedState3 as Product
                val newRandomAlarm = p1 as Q.C_2

                val transactionContext = ProductAction(compositionLocalContext, currentSelect, 2)
                val newName = AppBarActions.productActionIcon
                val thePermissionNow = newRandomAlarm.a
                // Adds two actions to the same target: the product action under productActionIcon
                // and the captured callback under secondaryActionIcon.
                thePermissionNow.b(transactionContext, newName)
                thePermissionNow.b(m_toggleSelectionProximity, AppBarActions.secondaryActionIcon)

                Unit
            }
            17 -> {
                val sales = capturedState1 as List<*>
                val product = capturedState2 as Product
                val navController = capturedState3 as g2.y_2
                val rowScope = p1 as A.h

                // Only sales with status "ACTIVE" are kept, and the count, keys, content types and
                // content are all built from that filtered list.
                val transactions = sales.filter { (it as Sale).status == "ACTIVE" }

                val keyOf = SaleKeyLambda(6)
                val size = transactions.size
                val key = B.r_2(28, keyOf, transactions)
                val contentType = g0_2(transactions, 5)
                val content = ItemContentLambda(transactions, product, navController, 2)
                rowScope.o(size, key, contentType, c0.d_2(-632812321, content, true))
                Unit
            }
            18 -> {
                val sale = capturedState1 as Sale
                val salesViewModel = capturedState2 as SalesViewModel
                val context = capturedState3 as Context
                val monthsToAdd = p1 as Int

                val calendar = Calendar.getInstance()
                // Unlike case 14, the renewal always counts from the sale's current end, even if
                // that end is in the past.
                calendar.timeInMillis = sale.endAt
                calendar.add(Calendar.MONTH, monthsToAdd)
                // copy builds a new Sale with only endAt changed, and that new value is what the
                // job receives.
                val renewedSale = sale.copy(endAt = calendar.timeInMillis)
                val scope = Q_2.g(salesViewModel)
                E_2.C(scope, g7.d_2.c, UpdateSaleJob(salesViewModel, renewedSale, null), 2)
                Toast.makeText(context, 2131886660, Toast.LENGTH_SHORT).show()
                Unit
            }
            19 -> {
                val salesViewModel = capturedState1 as SalesViewModel
                val searchActive = capturedState2 as d0_2
                val query = capturedState3 as d0_2
                val active = p1 as Boolean

                searchActive.value = active
                // Closing search clears the query and reruns the search with that cleared text, so
                // results no longer reflect the old query.
                if (!active) {
                    query.value = ""
                    val scope = Q_2.g(salesViewModel)
                    E_2.C(scope, g7.d_2.c, SearchSalesJob(salesViewModel, "", null), 2)
                }
                Unit
            }
            // Casts the captured values in the order the DAO helper expects and returns its result
            // instead of Unit.
            20 -> CustomersDao_Impl.runWithIdList(
                capturedState1 as String,
                capturedState2 as List<*>,
                capturedState3 as CustomersDao_Impl,
                p1 as A2.a_2
            )
            21 -> FoldersDao_Impl.runWithArgs(
                capturedState1 as String,
                capturedState2 as String,
                capturedState3 as String,
                p1 as A2.a_2
            )
            22 -> {
                val repositoryParam = capturedState1 as d0.d_2
                val item_ = capturedState3 as d0.h
                val key = capturedState2
                val registered = repositoryParam.b
                // A duplicate key throws before anything is changed, so the earlier registration
                // stays intact.
                if (registered.b(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // The key is removed from the map a before the new item is registered under it, so
                // it is not held there and in the registry at the same time.
                repositoryParam.a.remove(key)
                registered.m(key, item_)
                R.b_2(repositoryParam, key, item_, 1)
            }
            23 -> {
                val messageTextField = capturedState1 as b1_2
                val resolvedError = capturedState2 as SuppliersViewModel
                val isLoadingError = capturedState3 as j0_2
                val itemCreated = p1 as Int

                // The selected index is stored before the supplier is read and the update job
                // launched with that same index.
                isLoadingError.h(itemCreated)
                val supplier = messageTextField.value as Supplier
                val bySupplierOrderId = Q_2.g(resolvedError)
                val brandId = g7.d_2.c
                E_2.C(bySupplierOrderId, brandId, UpdateSupplierJob(resolvedError, supplier, itemCreated, null), 2)
                Unit
            }
            24 -> {
                val pickedBackupName = capturedState1 as b1_2
                val backupName = capturedState2 as b1_2
                val presetTime = capturedState3 as g2.y_2
                val sdkString = p1 as A.h

                // Builds list items from a single read of the list state, keyed through
                // IndexedKeyLambda wrapping the item key lambda.
                val items = pickedBackupName.value as List<*>
                val keyOf = ItemKeyLambda(11)
                val size = items.size
                val key = IndexedKeyLambda(3, keyOf, items)
                val contentType = ItemContentTypeLambda(15, items)
                val content = RowItemContent(items, backupName, presetTime)
                sdkString.o(size, key, contentType, c0.d_2(-632812321, content, true))
                Unit
            }
            25 -> {
                val deleteConfirmation = capturedState1 as d0_2
                val suppliersViewModel = capturedState2 as SuppliersViewModel
                val folderState = capturedState3 as FolderListState
                val confirmed = p1 as Boolean
                val folder = deleteConfirmation.value as Folder?

                if (folder != null) {
                    // Mirrors case 15 for suppliers: confirmation detaches the folder from
                    // suppliers, otherwise the folder is deleted, and either way it leaves the
                    // local list.
                    if (confirmed) {
                        val folderId = folder.id
                        val scope = Q_2.g(suppliersViewModel)
                        E_2.C(scope, g7.d_2.c, RemoveFolderFromSuppliersJob(suppliersViewModel, folderId, null), 2)
                    } else {
                        val folderId = folder.id
                        val scope = Q_2.g(suppliersViewModel)
                        E_2.C(scope, g7.d_2.c, DeleteSupplierFolderJob(suppliersViewModel, folderId, null), 2)
                    }
                    folderState.remove(folder)
                }
                // Reset whether or not a folder was pending, which closes the confirmation state
                // in every path.
                deleteConfirmation.value = null
                Unit
            }
            26 -> {
                val validMenuId = capturedState1 as b1_2
                val actions = capturedState2 as ListActions
                val selection = capturedState3 as d0_2
                val columnScope = p1 as A.h

                // The items come from the current ListUiState, read once for the count and every
                // lambda.
                val items = (validMenuId.value as ListUiState).items
                val keyOf = ItemKeyLambda(24)
                val size = items.size
                val key = IndexedKeyLambda(9, keyOf, items)
                val contentType = ItemContentTypeLambda(18, items)
                val content = ItemContentLambda(items, actions, selection, 4)
                columnScope.o(size, key, contentType, c0.d_2(-632812321, content, true))
                Unit
            }
            else -> {
                val entries = capturedState1 as e0.o_2
                val entry = capturedState2 as g2.i_2
                val navigator = capturedState3 as h2.o_2
                // The entry is added before R.b_2 runs, so the navigator call already sees it in
                // the collection.
                entries.add(entry)
                R.b_2(navigator, entry, entries, 2)
            }
        }
    }
}
