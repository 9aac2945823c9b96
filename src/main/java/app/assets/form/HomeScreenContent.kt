/*
 * Draws the body of a scaffold in one of two layouts, chosen by the variant that the constructor
 * sets: a customer list screen with its dialogs and sheets, or a form screen with its dialogs.
 * Each constructor fills the same fields, but several fields hold different types in each variant,
 * and invoke casts them to match. invoke checks the changed flags first and either calls
 * composer.Q() or builds every block in a fixed order. For each callback, the value from impl.K()
 * is compared with the sentinel U.l_2.a, and a new action object is built only on a match or when
 * a tracked input reports a change.
 */
package app.assets.form

import androidx.compose.foundation.layout.FillElement
import app.actions.AnimatedDetailsContent
import app.actions.ToggleStateAction
import app.cards.LoadingCards
import app.customers.CustomerDialogAction
import app.dialogs.FolderDialogs
import app.moves.MoveAction
import app.placeholders.PlaceholderGridContent
import app.routes.DetailsRoute
import app.routes.NewRoute
import app.sales.DialogDismissAction
import app.sales.ErrorDialogAction
import app.sales.SaveAction
import app.sales.VisibilityEffect
import app.sections.FormSections
import app.state.CustomersState
import app.state.DetailsState
import app.state.FormState
import app.viewmodel.CustomerViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.FolderViewModel
import app.viewmodel.SaleFormViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.TagViewModel
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder

// Scaffold body lambda: variant 0 renders the customer list screen, variant 1 the form screen.
class HomeScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 by the list constructor and 1 by the form constructor.
     * invoke treats every value other than 0 as the form layout.
     */
    @JvmField val variant: Int
    @JvmField val viewModel: CustomerViewModel
    /**
     * Holds a u0.a_2 in variant 0 and a SaleFormViewModel in variant 1. invoke casts it by
     * variant, so a mismatched constructor call fails with ClassCastException.
     */
    @JvmField val extra: Any
    @JvmField val folderViewModel: FolderViewModel
    /**
     * Holds a TagViewModel in variant 0, passed to the filter sheet. In variant 1 it holds a
     * StreamHubViewModel, used by the save, selection and service section.
     */
    @JvmField val screenViewModel: androidx.lifecycle.Z_2
    @JvmField val navController: g2.y_2
    /**
     * Used as the confirmation dialog text in variant 0. In variant 1 it is compared with route
     * values and passed to SaveAction.
     */
    @JvmField val label: String
    @JvmField val toggleState: U.d0_2
    /**
     * In variant 0 its value is read as CustomersState. In variant 1 it is read as a Boolean that
     * shows the save confirmation.
     */
    @JvmField val contentState: U.d0_2
    /**
     * In variant 0 its value is read as a List of items. In variant 1 it is read as FormState,
     * whose errorMessage drives the error dialog.
     */
    @JvmField val itemsFlow: U.b1_2
    /**
     * Read as a List in variant 0 and as DetailsState in variant 1.
     */
    @JvmField val otherItemsFlow: U.b1_2
    @JvmField val optionsFlow: U.b1_2
    /**
     * Holds a List in variant 0, passed to CustomerListContent. In variant 1 it holds a
     * DashboardViewModel, used by the animated details section.
     */
    @JvmField val listOrViewModel: Any
    @JvmField val customerState: U.d0_2
    @JvmField val folderState: U.d0_2
    @JvmField val editedFolderState: U.d0_2
    /**
     * In variant 0 its Boolean shows the new folder dialog. In variant 1 the same Boolean shows
     * the option selection dialog.
     */
    @JvmField val newFolderState: U.d0_2
    /**
     * In variant 0 its Boolean shows the move dialog. In variant 1 it shows the folder dialog
     * closed by DialogDismissAction.
     */
    @JvmField val moveState: U.d0_2
    /**
     * Holds the U.b1_2 confirmation flag in variant 0 and a second g2.y_2 controller in variant 1.
     */
    @JvmField val flagOrController: Any

    /**
     * Builds the customer list layout. Arguments are stored field by field, and tagViewModel, list
     * and flag go into the shared, loosely typed fields.
     */
    constructor(
        viewModel: CustomerViewModel,
        extra: u0.a_2,
        folderViewModel: FolderViewModel,
        tagViewModel: TagViewModel,
        navController: g2.y_2,
        label: String,
        toggleState: U.d0_2,
        contentState: U.d0_2,
        itemsFlow: U.d0_2,
        otherItemsFlow: U.b1_2,
        optionsFlow: U.d0_2,
        list: List<*>,
        customerState: U.d0_2,
        folderState: U.d0_2,
        editedFolderState: U.d0_2,
        newFolderState: U.d0_2,
        moveState: U.d0_2,
        flag: U.b1_2
    ) {
        variant = 0
        this.viewModel = viewModel
        this.extra = extra
        this.folderViewModel = folderViewModel
        screenViewModel = tagViewModel
        this.navController = navController
        this.label = label
        this.toggleState = toggleState
        this.contentState = contentState
        this.itemsFlow = itemsFlow
        this.otherItemsFlow = otherItemsFlow
        this.optionsFlow = optionsFlow
        listOrViewModel = list
        this.customerState = customerState
        this.folderState = folderState
        this.editedFolderState = editedFolderState
        this.newFolderState = newFolderState
        this.moveState = moveState
        flagOrController = flag
    }

    /**
     * Builds the form layout. Its argument order differs from the list constructor, so swapping
     * two arguments of the same type compiles but wires the wrong state to a dialog.
     */
    constructor(
        folderViewModel: FolderViewModel,
        toggleState: U.d0_2,
        label: String,
        contentState: U.d0_2,
        formViewModel: SaleFormViewModel,
        customerState: U.d0_2,
        folderState: U.d0_2,
        viewModel: CustomerViewModel,
        editedFolderState: U.d0_2,
        streamHubViewModel: StreamHubViewModel,
        newFolderState: U.d0_2,
        moveState: U.d0_2,
        itemsFlow: U.b1_2,
        otherItemsFlow: U.b1_2,
        navController: g2.y_2,
        controller: g2.y_2,
        dashboardViewModel: DashboardViewModel,
        optionsFlow: U.b1_2
    ) {
        variant = 1
        this.folderViewModel = folderViewModel
        this.toggleState = toggleState
        this.label = label
        this.contentState = contentState
        extra = formViewModel
        this.customerState = customerState
        this.folderState = folderState
        this.viewModel = viewModel
        this.editedFolderState = editedFolderState
        screenViewModel = streamHubViewModel
        this.newFolderState = newFolderState
        this.moveState = moveState
        this.itemsFlow = itemsFlow
        this.otherItemsFlow = otherItemsFlow
        this.navController = navController
        flagOrController = controller
        listOrViewModel = dashboardViewModel
        this.optionsFlow = optionsFlow
    }

    /**
     * Needed because invoke casts remembered objects to function types, and the JVM cannot check
     * those casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Each branch returns Unit after drawing, so the caller always gets Unit whichever layout
        // runs.
        when (variant) {
            0 -> {
                val padding = o as y.b0_2
                val composer = o1 as U.m_2
                val changed = (o2 as Number).toInt()
                // If bits 2 and 4 of changed are both clear, bit 4 or bit 2 is added depending on
                // impl.f(padding). For example, changed = 16 with f returning false gives dirty =
                // 18; 18 and 0x13 is 18, so when z() is true only Q() runs and nothing is drawn.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as U.r_2).f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // This one fill modifier serves the root node here and the placeholder grid
                    // and customer list further down.
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val host = extra as u0.a_2
                    val tagViewModel = screenViewModel as TagViewModel
                    val list = listOrViewModel as List<*>
                    val flag = flagOrController as U.b1_2
                    // The measure policy, local map and modifier are handed to U.y_2.A in this
                    // order after Z() and either k(factory) or j0(). The choice between k and j0
                    // depends on impl.S.
                    val measurePolicy = y.o_2.d(g0.c_2.a, false)
                    val keyHash = U.y_2.r(composer)
                    val impl = composer as U.r_2
                    val localMap: U.q0_2 = impl.l()
                    val modifier = g0.a_2.c(composer, fillModifier)
                    val factory: E0.h = E0.i_2.b
                    impl.Z()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composer, measurePolicy)
                    U.y_2.A(E0.i_2.e, composer, localMap)
                    val setKeyHash: E0.g_2 = E0.i_2.g
                    // The keyHash write runs on the impl.S path, or when the value from impl.K()
                    // differs from keyHash computed by U.y_2.r.
                    if (impl.S || impl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composer, modifier)

                    // Dialog for the selected customer.
                    val customerState = this.customerState
                    // The customer dialog is shown exactly while customerState holds a non-null
                    // Customer. Setting it to null hides the dialog.
                    val hasCustomer = (customerState.value as Customer?) != null
                    val customerTitle = R3.g_2.R(composer, 2131886367)
                    val customerText = R3.g_2.R(composer, 2131886293)
                    // Each callback block opens with V and a key that differs from every other
                    // block, and ends with p(false) before the next block starts.
                    impl.V(-843993777)
                    var dismissCustomer = impl.K()
                    val empty: U.X_2 = U.l_2.a
                    // The dismiss action has no tracked inputs, so it is built once, on the first
                    // pass where K() returns the empty sentinel, and reused afterwards.
                    if (dismissCustomer == empty) {
                        dismissCustomer = ToggleStateAction(customerState, 8)
                        impl.g0(dismissCustomer)
                    }
                    val onDismissCustomer = dismissCustomer as () -> Unit
                    impl.p(false)
                    impl.V(-843991432)
                    val viewModel = this.viewModel
                    // The confirm action captures viewModel and host, so a change in either one
                    // yields a fresh CustomerDialogAction instead of a stale capture.
                    val customerChanged = impl.h(viewModel) or impl.h(host)
                    var confirmCustomer = impl.K()
                    if (customerChanged || confirmCustomer == empty) {
                        confirmCustomer = CustomerDialogAction(customerState, viewModel, host, 1)
                        impl.g0(confirmCustomer)
                    }
                    val onConfirmCustomer = confirmCustomer as () -> Unit
                    // Unlike the other blocks, the value compared with empty here comes from
                    // l2.a_2.j, called with impl, false and the next block key.
                    var cancelCustomer = l2.a_2.j(impl, false, -843982993)
                    if (cancelCustomer == empty) {
                        cancelCustomer = ToggleStateAction(customerState, 13)
                        impl.g0(cancelCustomer)
                    }
                    val onCancelCustomer = cancelCustomer as () -> Unit
                    impl.p(false)
                    // The argument order is title, visibility, text, two nulls, dismiss, confirm,
                    // two false flags, cancel, then composer and three integer arguments. The
                    // dialog calls below keep the same order.
                    w0.c_2.b(customerTitle, hasCustomer, customerText, null, null, onDismissCustomer, onConfirmCustomer, false, false, onCancelCustomer, composer, 196608, 384, 3992)

                    // Folder selection sheet.
                    val folderState = this.folderState
                    // The folder sheet is visible while folderState holds a non-null Folder.
                    // Picking an item goes through SelectionAction, which is rebuilt when
                    // viewModel, folderViewModel or host change.
                    val hasFolder = (folderState.value as Folder?) != null
                    impl.V(-843978539)
                    var dismissFolder = impl.K()
                    if (dismissFolder == empty) {
                        dismissFolder = ToggleStateAction(folderState, 9)
                        impl.g0(dismissFolder)
                    }
                    val onDismissFolder = dismissFolder as () -> Unit
                    impl.p(false)
                    impl.V(-843976181)
                    val viewModelChanged = impl.h(viewModel)
                    val folderViewModel = this.folderViewModel
                    val folderChanged = viewModelChanged or impl.h(folderViewModel) or impl.h(host)
                    var selectFolder = impl.K()
                    if (folderChanged || selectFolder == empty) {
                        val action = SelectionAction(folderState, viewModel, folderViewModel, host, 0)
                        impl.g0(action)
                        selectFolder = action
                    }
                    val onSelectFolder = selectFolder as (Any?) -> Unit
                    impl.p(false)
                    L1.b_2.b(hasFolder, onDismissFolder, onSelectFolder, composer, 48)

                    // Dialog for editing an existing folder.
                    val editedFolderState = this.editedFolderState
                    // Both reads take the same state value. The edit dialog opens exactly when
                    // that value is a non-null Folder, and it receives that folder.
                    val isEditing = (editedFolderState.value as Folder?) != null
                    val editedFolder = editedFolderState.value as Folder?
                    impl.V(-843952753)
                    var dismissEdit = impl.K()
                    if (dismissEdit == empty) {
                        dismissEdit = ToggleStateAction(editedFolderState, 10)
                        impl.g0(dismissEdit)
                    }
                    val onDismissEdit = dismissEdit as () -> Unit
                    impl.p(false)
                    FolderDialogs.folderDialog(isEditing, editedFolder, folderViewModel, onDismissEdit, composer, 3072)

                    // Dialog for creating a new folder.
                    val newFolderState = this.newFolderState
                    // newFolderState must hold a Boolean, because the cast fails on any other
                    // value. The dialog gets a null folder, unlike the edit dialog above, which
                    // gets the stored one.
                    val showNewFolder = newFolderState.value as Boolean
                    impl.V(-843945452)
                    var dismissNew = impl.K()
                    if (dismissNew == empty) {
                        dismissNew = ToggleStateAction(newFolderState, 11)
                        impl.g0(dismissNew)
                    }
                    val onDismissNew = dismissNew as () -> Unit
                    impl.p(false)
                    FolderDialogs.folderDialog(showNewFolder, null, folderViewModel, onDismissNew, composer, 3120)

                    // Dialog for moving items.
                    val moveState = this.moveState
                    // The move dialog lists the current items from itemsFlow. MoveAction captures
                    // viewModel and moveState and is rebuilt only when viewModel changes.
                    val showMove = moveState.value as Boolean
                    val itemsFlow = this.itemsFlow
                    val items = itemsFlow.value as List<*>
                    impl.V(-843939631)
                    var dismissMove = impl.K()
                    if (dismissMove == empty) {
                        dismissMove = ToggleStateAction(moveState, 12)
                        impl.g0(dismissMove)
                    }
                    val onDismissMove = dismissMove as () -> Unit
                    impl.p(false)
                    impl.V(-843937746)
                    val moveChanged = impl.h(viewModel)
                    var move = impl.K()
                    if (moveChanged || move == empty) {
                        move = MoveAction(2, viewModel, moveState)
                        impl.g0(move)
                    }
                    val onMove = move as (Any?) -> Unit
                    impl.p(false)
                    T1.j_2.m(showMove, items, onDismissMove, onMove, composer, 384)

                    // Filter sheet.
                    val contentState = this.contentState
                    // Filter visibility and its items both come from the current CustomersState.
                    // The three callbacks below each capture only viewModel or navController.
                    val filterVisible = (contentState.value as CustomersState).isFilterVisible
                    val filterItems = (contentState.value as CustomersState).filterItems
                    impl.V(-843924294)
                    val actionChanged = impl.h(viewModel)
                    var customerAction = impl.K()
                    if (actionChanged || customerAction == empty) {
                        customerAction = CustomerAction(viewModel, 2)
                        impl.g0(customerAction)
                    }
                    val onCustomerAction = customerAction as () -> Unit
                    impl.p(false)
                    impl.V(-843921983)
                    val selectChanged = impl.h(viewModel)
                    var customerSelect = impl.K()
                    if (selectChanged || customerSelect == empty) {
                        customerSelect = CustomerSelectAction(viewModel, 5)
                        impl.g0(customerSelect)
                    }
                    val onCustomerSelect = customerSelect as (Any?) -> Unit
                    impl.p(false)
                    impl.V(-843919581)
                    val navController = this.navController
                    val navChanged = impl.h(navController)
                    var navigate = impl.K()
                    if (navChanged || navigate == empty) {
                        navigate = NavigationAction(navController, 2)
                        impl.g0(navigate)
                    }
                    val onNavigate = navigate as () -> Unit
                    impl.p(false)
                    // The literal "customer" is passed as the second argument together with
                    // filterItems and the tag view model.
                    L1.b_2.r(filterVisible, "customer", filterItems, tagViewModel, onCustomerAction, onCustomerSelect, onNavigate, composer, 4144)

                    // Confirmation dialog.
                    val flagValue = flag.value as Boolean
                    // The confirmation dialog's visibility comes from the flag field's Boolean,
                    // and its text is the label field. The three ConfirmDialogAction variants 0, 1
                    // and 2 share the same four inputs and change check.
                    val confirmTitle = R3.g_2.R(composer, 2131886370)
                    impl.V(-843903565)
                    val toggleState = this.toggleState
                    // State holders are checked with impl.f and view models with impl.h. A change
                    // in any of the four inputs rebuilds the action.
                    val dismissChanged = impl.f(toggleState) or impl.h(folderViewModel) or impl.f(contentState) or impl.h(viewModel)
                    var dismissConfirm = impl.K()
                    if (dismissChanged || dismissConfirm == empty) {
                        dismissConfirm = ConfirmDialogAction(folderViewModel, viewModel, toggleState, contentState, 0)
                        impl.g0(dismissConfirm)
                    }
                    val onDismissConfirm = dismissConfirm as () -> Unit
                    impl.p(false)
                    impl.V(-843910893)
                    val confirmChanged = impl.f(toggleState) or impl.h(folderViewModel) or impl.f(contentState) or impl.h(viewModel)
                    var confirm = impl.K()
                    if (confirmChanged || confirm == empty) {
                        confirm = ConfirmDialogAction(folderViewModel, viewModel, toggleState, contentState, 1)
                        impl.g0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    impl.p(false)
                    impl.V(-843897113)
                    val cancelChanged = impl.f(toggleState) or impl.h(folderViewModel) or impl.f(contentState) or impl.h(viewModel)
                    var cancelConfirm = impl.K()
                    if (cancelChanged || cancelConfirm == empty) {
                        cancelConfirm = ConfirmDialogAction(folderViewModel, viewModel, toggleState, contentState, 2)
                        impl.g0(cancelConfirm)
                    }
                    val onCancelConfirm = cancelConfirm as () -> Unit
                    impl.p(false)
                    w0.c_2.b(confirmTitle, flagValue, label, null, null, onDismissConfirm, onConfirm, false, false, onCancelConfirm, composer, 0, 0, 3992)

                    // There are three outcomes: while isLoading is true the placeholder grid is
                    // drawn; otherwise an empty message appears when both lists are empty;
                    // otherwise the list is drawn.
                    if ((contentState.value as CustomersState).isLoading) {
                        // Placeholder grid while loading.
                        impl.V(-390780766)
                        // The grid uses 3 columns, 16 padding on every side and a gap of 12 in
                        // both directions.
                        val columns = B.a_2(3)
                        val spacing = 16f
                        val gridPadding = y.c0_2(spacing, spacing, spacing, spacing)
                        val gap = 12f
                        val horizontalArrangement = y.j_2.g(gap)
                        val verticalArrangement = y.j_2.g(gap)
                        impl.V(-843878616)
                        var gridContent = impl.K()
                        if (gridContent == empty) {
                            // PlaceholderGridContent(21) has no tracked inputs, so it is built
                            // once and reused on every later pass.
                            gridContent = PlaceholderGridContent(21)
                            impl.g0(gridContent)
                        }
                        val onGridContent = gridContent as (Any?) -> Unit
                        impl.p(false)
                        L1.b_2.j(columns, fillModifier, null, gridPadding, verticalArrangement, horizontalArrangement, null, false, null, onGridContent, composer, 1772592, 6, 916)
                        impl.p(false)
                    } else {
                        val otherItemsFlow = this.otherItemsFlow
                        // The empty message needs both lists to be empty. One item in either list,
                        // for example otherItemsFlow with one entry, leads to the list path
                        // instead.
                        if ((otherItemsFlow.value as List<*>).isEmpty() && (itemsFlow.value as List<*>).isEmpty()) {
                            impl.V(-390243226)
                            R3.g_2.j(true, null, R3.g_2.R(composer, 2131886387), R3.g_2.R(composer, 2131886604), null, null,
                                null, composer, 6, 114)
                            impl.p(false)
                        } else {
                            impl.V(-389703733)
                            val side = 16f
                            // The top and bottom padding come from the scaffold padding through
                            // d() and a(), while both sides stay fixed at 16.
                            val top = padding.d()
                            val bottom = padding.a()
                            val listPadding = y.c0_2(side, top, side, bottom)
                            impl.V(-843842943)
                            // The list content is rebuilt when any of the checked flows, view
                            // models, list or host report a change. editedFolderState, folderState
                            // and customerState are passed in but are not part of this check.
                            val listChanged = impl.f(itemsFlow) or impl.h(navController) or impl.h(folderViewModel) or impl.f(otherItemsFlow)
                            val optionsFlow = this.optionsFlow
                            val contentChanged = listChanged or impl.f(optionsFlow) or impl.f(contentState) or impl.h(list) or impl.h(viewModel) or impl.h(host)
                            var listContent = impl.K()
                            if (contentChanged || listContent == empty) {
                                val content = CustomerListContent(itemsFlow, navController, folderViewModel, editedFolderState, folderState, otherItemsFlow, customerState, list, viewModel, host, optionsFlow, contentState)
                                impl.g0(content)
                                listContent = content
                            }
                            val onListContent = listContent as (Any?) -> Unit
                            impl.p(false)
                            L1.b_2.h(fillModifier, null, listPadding, null, null, null, false, null, onListContent, composer, 6, 506)
                            impl.p(false)
                        }
                    }
                    // The p(true) call comes after every block and ends the invoke path that began
                    // with Z() above.
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                // Variant 1 requires extra to be a SaleFormViewModel and screenViewModel to be a
                // StreamHubViewModel, or these casts throw.
                val formViewModel = extra as SaleFormViewModel
                val padding = o as y.b0_2
                val composer = o1 as U.m_2
                val changed = (o2 as Number).toInt()
                val streamHubViewModel = screenViewModel as StreamHubViewModel
                // The changed flags are checked exactly as in variant 0, so the same dirty value
                // of 18 skips drawing when z() is true.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as U.r_2).f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // Error dialog.
                    val itemsFlow = this.itemsFlow
                    // The error dialog is shown only while FormState.errorMessage has at least one
                    // character. An empty message keeps it hidden.
                    val hasError = (itemsFlow.value as FormState).errorMessage.length > 0
                    val errorTitle = R3.g_2.R(composer, 2131886370)
                    val errorMessage = (itemsFlow.value as FormState).errorMessage
                    val impl = composer as U.r_2
                    impl.V(-1945345361)
                    val folderViewModel = this.folderViewModel
                    val errorChanged = impl.h(folderViewModel)
                    var confirmError = impl.K()
                    val empty: U.X_2 = U.l_2.a
                    if (errorChanged || confirmError == empty) {
                        confirmError = ErrorDialogAction(folderViewModel, 0)
                        impl.g0(confirmError)
                    }
                    val onConfirmError = confirmError as () -> Unit
                    impl.p(false)
                    impl.V(-1945343697)
                    val cancelChanged = impl.h(folderViewModel)
                    var cancelError = impl.K()
                    if (cancelChanged || cancelError == empty) {
                        cancelError = ErrorDialogAction(folderViewModel, 1)
                        impl.g0(cancelError)
                    }
                    val onCancelError = cancelError as () -> Unit
                    impl.p(false)
                    // This call passes null where the other dialogs pass a dismiss action, and its
                    // last integer argument is 4024 rather than 3992.
                    w0.c_2.b(errorTitle, hasError, errorMessage, null, null, null, onConfirmError, false, false, onCancelError, impl, 0, 0, 4024)

                    // Column with the form sections.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c,
                        padding)
                    // The column's modifier is the fill modifier combined with the scaffold
                    // padding through androidx.compose.foundation.layout.a_2.k.
                    val controller = flagOrController as g2.y_2
                    val dashboardViewModel = listOrViewModel as DashboardViewModel
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, impl, 0)
                    // Here keyHash is impl.T.hashCode() rather than the U.y_2.r(composer) used in
                    // variant 0. It goes through the same compare-and-write step below.
                    val keyHash = impl.T.hashCode()
                    val localMap: U.q0_2 = impl.l()
                    val modifier = g0.a_2.c(impl, columnModifier)
                    val factory: E0.h = E0.i_2.b
                    impl.Z()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.j0()
                    }
                    U.y_2.A(E0.i_2.f, impl, columnPolicy)
                    U.y_2.A(E0.i_2.e, impl, localMap)
                    val setKeyHash: E0.g_2 = E0.i_2.g
                    if (impl.S || impl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, impl, modifier)
                    impl.V(1142430125)
                    val detailsRoute = DetailsRoute.route
                    val route = label
                    // The label doubles as the route in this variant. The animated details section
                    // is emitted only when it equals DetailsRoute.route.
                    val isDetails = route == detailsRoute
                    val navController = this.navController
                    if (isDetails) {
                        // Animated details section, shown when the details state changes.
                        impl.V(1142432107)
                        var visible = impl.K()
                        // The visibility holder starts as false and is created only once. After
                        // that, only VisibilityEffect, which receives it, can switch it.
                        if (visible == empty) {
                            visible = U.y_2.v(false)
                            impl.g0(visible)
                        }
                        val visibleState = visible as U.d0_2
                        impl.p(false)
                        val otherItemsFlow = this.otherItemsFlow
                        // DetailsState.selectedIndex is passed as the key argument to U.y_2.f,
                        // together with the VisibilityEffect block.
                        val effectKey = (otherItemsFlow.value as DetailsState).selectedIndex
                        impl.V(1142435330)
                        val effectChanged = impl.f(otherItemsFlow)
                        var effect = impl.K()
                        if (effectChanged || effect == empty) {
                            // VisibilityEffect is rebuilt only when impl.f reports a change for
                            // otherItemsFlow. A new selectedIndex alone still reaches U.y_2.f
                            // through the key argument.
                            effect = VisibilityEffect(otherItemsFlow, visibleState, null)
                            impl.g0(effect)
                        }
                        val effectBlock = effect as Function2<Any?, Any?, Any?>
                        impl.p(false)
                        U.y_2.f(effectBlock, impl, effectKey)
                        // The same r.e_2.t(300, 0, null, 6) arguments feed both q.H_2 calls. The
                        // content lambda captures navController, dashboardViewModel,
                        // otherItemsFlow and visibleState.
                        androidx.compose.animation.b_2.d(visibleState.value as Boolean, null, null,
                            q.H_2.i(r.e_2.t(300, 0, null, 6), 14).a(q.H_2.e(r.e_2.t(300, 0, null, 6), 2)), null,
                            c0.e_2.e(-1158568634, AnimatedDetailsContent(navController, dashboardViewModel, otherItemsFlow, visibleState, 3), impl), impl, 1597446, 22)
                    }
                    // The details block is closed with p(false) whether or not it was emitted, so
                    // the V(1142430125) call above always has a matching p(false).
                    impl.p(false)
                    val viewModel = this.viewModel
                    // The service section gets both navigation controllers, navController and the
                    // one stored in flagOrController, plus both view models.
                    FormSections.serviceSection(navController, controller, viewModel, streamHubViewModel, impl, 0)
                    // The toggle and every dialog below are emitted after this p(true) call.
                    impl.p(true)

                    val toggleState = this.toggleState
                    val toggleValue = toggleState.value as Boolean
                    impl.V(-1945291547)
                    val toggleChanged = impl.f(toggleState)
                    var toggleOn = impl.K()
                    if (toggleChanged || toggleOn == empty) {
                        toggleOn = ToggleStateAction(toggleState, 25)
                        impl.g0(toggleOn)
                    }
                    val onToggleOn = toggleOn as () -> Unit
                    impl.p(false)
                    impl.V(-1945289723)
                    val toggleOffChanged = impl.f(toggleState)
                    var toggleOff = impl.K()
                    if (toggleOffChanged || toggleOff == empty) {
                        toggleOff = ToggleStateAction(toggleState, 26)
                        impl.g0(toggleOff)
                    }
                    val onToggleOff = toggleOff as () -> Unit
                    impl.p(false)
                    // R3.g_2.p gets the current Boolean and two ToggleStateAction objects, 25 and
                    // 26, that share the same holder. Both are rebuilt when impl.f reports a
                    // change for toggleState.
                    R3.g_2.p(toggleValue, onToggleOn, onToggleOff, impl, 0)

                    // Save confirmation dialog; its text depends on the route.
                    val confirmText = if (route == NewRoute.route)
                        // The route picks which of two texts the save confirmation shows. Any
                        // route other than NewRoute.route gets the second one.
                        l2.a_2.n(impl, -1945285021, 2131886296, impl, false)
                    else
                        l2.a_2.n(impl, -1945282112, 2131886295, impl, false)
                    val contentState = this.contentState
                    // In this variant contentState must hold a Boolean. The list layout reads the
                    // same field as CustomersState.
                    val showConfirm = contentState.value as Boolean
                    val confirmTitle = R3.g_2.R(impl, 2131886367)
                    impl.V(-1945273530)
                    val dismissChanged = impl.f(contentState)
                    var dismissConfirm = impl.K()
                    if (dismissChanged || dismissConfirm == empty) {
                        dismissConfirm = ToggleStateAction(contentState, 27)
                        impl.g0(dismissConfirm)
                    }
                    val onDismissConfirm = dismissConfirm as () -> Unit
                    impl.p(false)
                    impl.V(-1945270418)
                    // SaveAction captures the route, three view models and four state holders, so
                    // every one of them is part of the change check. A new capture must be added
                    // here too.
                    val routeChanged = impl.f(route) or impl.h(formViewModel)
                    val customerState = this.customerState
                    val customerChanged = routeChanged or impl.f(customerState)
                    val folderState = this.folderState
                    val folderChanged = customerChanged or impl.f(folderState) or impl.h(viewModel)
                    val editedFolderState = this.editedFolderState
                    val saveChanged = folderChanged or impl.f(editedFolderState) or impl.h(streamHubViewModel) or impl.f(contentState)
                    var save = impl.K()
                    if (saveChanged || save == empty) {
                        val action = SaveAction(label, formViewModel, viewModel, streamHubViewModel, customerState, folderState, editedFolderState, this.contentState)
                        impl.g0(action)
                        save = action
                    }
                    val onSave = save as () -> Unit
                    impl.p(false)
                    impl.V(-1945242522)
                    val cancelConfirmChanged = impl.f(contentState)
                    var cancelConfirm = impl.K()
                    if (cancelConfirmChanged || cancelConfirm == empty) {
                        cancelConfirm = ToggleStateAction(contentState, 28)
                        impl.g0(cancelConfirm)
                    }
                    val onCancelConfirm = cancelConfirm as () -> Unit
                    impl.p(false)
                    w0.c_2.b(confirmTitle, showConfirm, confirmText, null, null, onDismissConfirm, onSave, false, false, onCancelConfirm, impl, 0, 0, 3992)

                    // Option selection dialog.
                    val newFolderState = this.newFolderState
                    // The options dialog is shown while newFolderState is true and lists
                    // optionsFlow's current value. The SelectionAction here takes the route and
                    // streamHubViewModel.
                    val showOptions = newFolderState.value as Boolean
                    val options = this.optionsFlow.value as List<*>
                    impl.V(-1945236701)
                    val optionsChanged = impl.f(newFolderState)
                    var dismissOptions = impl.K()
                    if (optionsChanged || dismissOptions == empty) {
                        dismissOptions = ToggleStateAction(newFolderState, 29)
                        impl.g0(dismissOptions)
                    }
                    val onDismissOptions = dismissOptions as () -> Unit
                    impl.p(false)
                    impl.V(-1945234645)
                    val selectChanged = impl.f(route) or impl.h(viewModel) or impl.h(streamHubViewModel) or impl.f(newFolderState)
                    var select = impl.K()
                    if (selectChanged || select == empty) {
                        select = SelectionAction(route, viewModel, streamHubViewModel, newFolderState)
                        impl.g0(select)
                    }
                    val onSelect = select as (Any?) -> Unit
                    impl.p(false)
                    T1.j_2.m(showOptions, options, onDismissOptions, onSelect, impl, 0)

                    // Folder creation dialog.
                    val moveState = this.moveState
                    // Visibility comes from moveState. DialogDismissAction (moveState, 0) closes
                    // it, and the null folder argument matches the new folder dialog call in
                    // variant 0.
                    val showFolderDialog = moveState.value as Boolean
                    impl.V(-1945217114)
                    val moveChanged = impl.f(moveState)
                    var dismissFolderDialog = impl.K()
                    if (moveChanged || dismissFolderDialog == empty) {
                        dismissFolderDialog = DialogDismissAction(moveState, 0)
                        impl.g0(dismissFolderDialog)
                    }
                    val onDismissFolderDialog = dismissFolderDialog as () -> Unit
                    impl.p(false)
                    FolderDialogs.folderDialog(showFolderDialog, null, folderViewModel, onDismissFolderDialog, impl, 48)
                }
                // Both the skip path and the draw path reach this return.
                return Unit
            }
        }
    }
}
