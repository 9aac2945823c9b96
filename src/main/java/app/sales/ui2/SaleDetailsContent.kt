/*
 * Holds three kinds of content behind one three-argument function, with branch set by whichever
 * public constructor built the object. Branch 0 passes a title, subtitle and back, save and delete
 * actions to w0.c_2.b, shows an empty-list notice driven by a list state, and lays out
 * SaleFormItems inside the padding given as the first argument. Branch 1 emits one SupplierDetail
 * with the tags and selection flag derived for its supplier. Branch 2 reads a mode string as the
 * first argument and emits three r3_2.d calls, one r3_2.a call, one r3_2.b call or nothing. Each
 * action and derived value is stored through g0 and reused until its change check fires or the
 * slot holds U.l_2.a.
 */
package app.sales.ui2

import Q.J0_2
import Q.K0_2
import Q.K6_2
import Q.L6_2
import Q.W5_2
import Q.r3_2
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag
import components.StateAction
import app.inventory.SupplierSectionContent
import dialogs.ActionDialogState
import app.shop.navigation.NavLabelContent
import app.shop.navigation.FabAction
import kotlinx.coroutines.CoroutineScope
import saleform.SaleFormItems
import supplierui.SupplierDetail
import suppliers.SupplierSecondaryAction
import suppliers.SupplierSelectionAction
import toggles.BooleanStateAction
import app.viewmodel.SaleFormViewModel
import app.viewmodel.TagsState

/**
 * All seven slots are untyped and invoke casts them per branch, so each slot must hold the type
 * its branch casts to or the cast fails. Only the three constructors below fill them.
 */
class SaleDetailsContent private constructor(
    val branch: Int,
    val subject: Any?,
    val holder: Any?,
    val handler: Any?,
    val argument: Any?,
    val controller: Any?,
    val source: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Branch 2: subject holds the optional dialog state, holder the expanded state, handler,
     * argument and controller the copy, edit and close actions, and source the list state.
     */
    constructor(
        dialogState: ActionDialogState?,
        expanded: U.d0_2,
        onCopy: Function0<*>,
        onEdit: Function0<*>,
        onClose: Function0<*>,
        tagsState: U.b1_2,
    ) : this(2, dialogState, expanded, onCopy, onEdit, onClose, tagsState)

    /**
     * Branch 0: parameter order differs from slot order, so viewModel goes to subject, saleState
     * to holder, handle to handler, scope to argument and navigator to controller. invoke reads
     * them back by slot.
     */
    constructor(
        saleState: U.d0_2,
        tagsState: U.b1_2,
        scope: CoroutineScope,
        navigator: g2.y_2,
        viewModel: SaleFormViewModel,
        handle: u0.a_2,
    ) : this(0, viewModel, saleState, handle, scope, navigator, tagsState)

    /**
     * Branch 1: supplier goes to subject, onSupplierChange to holder, handle to handler,
     * selectedSuppliers to argument, navigator to controller, and the TagsState to source.
     */
    constructor(
        supplier: Supplier,
        tagsState: TagsState,
        selectedSuppliers: List<*>,
        navigator: g2.y_2,
        onSupplierChange: Function1<*, *>,
        handle: u0.a_2,
    ) : this(1, supplier, onSupplierChange, handle, selectedSuppliers, navigator, tagsState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val innerPadding = p1 as y.b0_2
                val composer = p2 as U.m_2
                val changed = (p3 as Number).toInt()
                val tagsState = source as U.b1_2
                val handle = handler as u0.a_2
                val viewModel = subject as SaleFormViewModel
                val saleState = holder as U.d0_2
                var dirty = changed
                // If neither bit 2 nor bit 4 of changed is set, the padding's own change result is
                // folded in: 4 when f returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as U.r_2).f(innerPadding)) 4 else 2)
                }
                // 0x13 keeps bits 16, 2 and 1, so only 18 leads to the skip. changed = 16 with f
                // false gives dirty = 18, and if z() is true, Q() runs. With f true, dirty = 20,
                // and 20 and 0x13 = 16, so the content is emitted.
                if ((dirty and 0x13) == 18 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    // A null saleState.value passes false as the second argument of w0.c_2.b, and
                    // any loaded Sale passes true.
                    val isEditing = (saleState.value as Sale?) != null
                    val title = R3.g_2.R(composer, 2131886367)
                    val subtitle = R3.g_2.R(composer, 2131886260)
                    val composerImpl = composer as U.r_2
                    composerImpl.V(2003048711)
                    var backAction = composerImpl.K()
                    val empty = U.l_2.a
                    // The back action is only compared with the sentinel, so once stored it keeps
                    // the saleState it was first built with. The delete action below follows the
                    // same rule.
                    if (backAction === empty) {
                        backAction = StateAction(saleState, 27)
                        composerImpl.g0(backAction)
                    }
                    val onBack = backAction as Function0<*>
                    composerImpl.p(false)
                    composerImpl.V(2003050909)
                    // The save action is rebuilt when viewModel or handle changes; saleState is
                    // not part of this check.
                    val saveChanged = composerImpl.h(viewModel) or composerImpl.h(handle)
                    var saveAction = composerImpl.K()
                    if (saveChanged || saveAction === empty) {
                        saveAction = ViewModelAction(saleState, viewModel, handle, 1)
                        composerImpl.g0(saveAction)
                    }
                    val onSave = saveAction as Function0<*>
                    var deleteAction = l2.a_2.j(composerImpl, false, 2003058631)
                    if (deleteAction === empty) {
                        deleteAction = StateAction(saleState, 28)
                        composerImpl.g0(deleteAction)
                    }
                    val onDelete = deleteAction as Function0<*>
                    composerImpl.p(false)
                    w0.c_2.b(title, isEditing, subtitle, null, null, onBack, onSave, false, false, onDelete, composerImpl, 196608, 384, 3992)
                    // tagsState.value must be a List for this cast. Its emptiness is the first
                    // argument of R3.g_2.j, together with the two strings read below.
                    val listIsEmpty = (tagsState.value as List<*>).isEmpty()
                    val emptyEmoji = R3.g_2.R(composerImpl, 2131886630)
                    val emptyLabel = R3.g_2.R(composerImpl, 2131886629)
                    R3.g_2.j(listIsEmpty, null, emptyEmoji, emptyLabel, null, null, null, composerImpl, 0, 114)
                    val verticalArrangement = y.j_2.g(4)
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c,
                        innerPadding
                    )
                    composerImpl.V(2003076891)
                    val scope = argument as CoroutineScope
                    val navigator = controller as g2.y_2
                    // A change in any of tagsState, viewModel, handle, scope or navigator builds a
                    // new SaleFormItems. Otherwise the stored one is passed again as the list
                    // content.
                    val contentChanged = composerImpl.f(tagsState) or composerImpl.h(viewModel) or
                        composerImpl.h(handle) or composerImpl.h(scope) or composerImpl.h(navigator)
                    var content = composerImpl.K()
                    if (contentChanged || content === empty) {
                        val items = SaleFormItems(saleState, tagsState, scope, navigator, viewModel, handle)
                        composerImpl.g0(items)
                        content = items
                    }
                    val listContent = content as Function1<*, *>
                    composerImpl.p(false)
                    L1.b_2.h(contentModifier, null, null, verticalArrangement, null, null, false, null, listContent, composerImpl, 24576, 494)
                }
            }
            1 -> {
                val composer = p2 as U.m_2
                val changed = (p3 as Number).toInt()
                val handle = handler as u0.a_2
                val navigator = controller as g2.y_2
                val tagsState = source as TagsState
                val onSupplierChange = holder as Function1<*, *>
                val selectedSuppliers = argument as List<*>
                val supplier = subject as Supplier
                // Same mask test as ProfileChipsContent but with no dirty step: nothing is emitted
                // only when bit 16 is set, bit 1 is clear and z() is true.
                if ((changed and 0x11) == 16 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    val supplierTags = supplier.tags
                    val allTags = tagsState.tags
                    val composerImpl = composer as U.r_2
                    composerImpl.V(-1384461507)
                    val tagsChanged = composerImpl.f(supplierTags) or composerImpl.f(allTags)
                    var remembered = composerImpl.K()
                    val empty = U.l_2.a
                    // Keeps the tags from tagsState.tags whose id appears in supplier.tags, in
                    // tagsState.tags order. For example, ids 1, 2, 3 with supplier.tags holding 2
                    // give a one-element list. Every element must be a Tag or the cast fails, and
                    // an empty supplier.tags gives an empty list.
                    if (tagsChanged || remembered === empty) {
                        remembered = tagsState.tags.filter { tag -> supplier.tags.contains((tag as Tag).id) }
                        composerImpl.g0(remembered)
                    }
                    val matchedTags = remembered as List<*>
                    composerImpl.p(false)
                    val id = supplier.id
                    composerImpl.V(-1384453867)
                    val listChanged = composerImpl.f(selectedSuppliers)
                    val selectionChanged = composerImpl.f(id) or listChanged
                    var selection = composerImpl.K()
                    if (selectionChanged || selection === empty) {
                        // Matching is by id, so a different Supplier object with the same id still
                        // counts as selected. An empty selectedSuppliers gives false.
                        selection = selectedSuppliers.any { (it as Supplier).id == supplier.id }
                        composerImpl.g0(selection)
                    }
                    val isSelected = selection as Boolean
                    composerImpl.p(false)
                    composerImpl.V(-1384438561)
                    val selectChanged = composerImpl.h(selectedSuppliers) or composerImpl.h(navigator) or
                        composerImpl.h(supplier) or composerImpl.f(onSupplierChange)
                    var selectAction = composerImpl.K()
                    if (selectChanged || selectAction === empty) {
                        // Rebuilt when any of selectedSuppliers, navigator, supplier or
                        // onSupplierChange reports a change. It is then passed to SupplierDetail
                        // in the onEdit position.
                        selectAction = SupplierSelectionAction(selectedSuppliers, navigator, supplier, onSupplierChange, 6)
                        composerImpl.g0(selectAction)
                    }
                    val onEdit = selectAction as Function0<*>
                    composerImpl.p(false)
                    composerImpl.V(-1384420145)
                    val secondaryChanged = composerImpl.h(handle) or composerImpl.f(onSupplierChange) or composerImpl.h(supplier)
                    var secondaryAction = composerImpl.K()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = SupplierSecondaryAction(handle, onSupplierChange, supplier, 4)
                        composerImpl.g0(secondaryAction)
                    }
                    val onBlock = secondaryAction as Function0<*>
                    composerImpl.p(false)
                    SupplierDetail(supplier, matchedTags, isSelected, onEdit, onBlock, composerImpl, Supplier.`$stable`)
                }
            }
            else -> {
                val state = p1 as String
                val composer = p2 as U.m_2
                val changed = (p3 as Number).toInt()
                val expanded = holder as U.d0_2
                var dirty = changed
                // Same dirty rule as branch 0, applied to the mode string taken from p1.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as U.r_2).f(state)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    when (state) {
                        "contextual" -> {
                            // Passes onCopy, onEdit and onClose to r3_2.d in that order, with a
                            // spacing of 16 from y.j_2.g. Only the copy call takes colors from
                            // J0_2.y and J0_2.z; the other two pass 0L.
                            val composerImpl = composer as U.r_2
                            composerImpl.V(795515687)
                            val spacing = y.j_2.g(16)
                            val onCopy = handler as Function0<*>
                            val onEdit = argument as Function0<*>
                            val onClose = controller as Function0<*>
                            val rowPolicy = y.g0_2.a(spacing, g0.c_2.s, composerImpl, 6)
                            val keyHash = composerImpl.T.hashCode()
                            val localMap = composerImpl.l()
                            val rowModifier = g0.a_2.c(composerImpl, g0.o_2.b)
                            val nodeFactory = E0.i_2.b
                            // Z is followed by k(nodeFactory) when S is true and by j0()
                            // otherwise, then by the setter calls below. After the three r3_2.d
                            // calls, the arm calls p(true) and then p(false).
                            composerImpl.Z()
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory)
                            } else {
                                composerImpl.j0()
                            }
                            U.y_2.A(E0.i_2.f, composerImpl, rowPolicy)
                            U.y_2.A(E0.i_2.e, composerImpl, localMap)
                            val setKeyHash = E0.i_2.g
                            // The key hash goes to androidx.work.impl.a_2.t only when S is true or
                            // the value from K differs from it. A repeat call with the same hash
                            // skips that call.
                            if (composerImpl.S || composerImpl.K() != keyHash) {
                                androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            U.y_2.A(E0.i_2.d, composerImpl, rowModifier)
                            val colorsLocal = K0_2.a
                            r3_2.d(
                                onCopy, null, null,
                                (composerImpl.j(colorsLocal) as J0_2).y,
                                (composerImpl.j(colorsLocal) as J0_2).z,
                                null, FabAction.copyIcon, composerImpl, 12582912, 102
                            )
                            r3_2.d(onEdit, null, null, 0L, 0L, null, FabAction.editIcon, composerImpl, 12582912, 126)
                            r3_2.d(onClose, null, null, 0L, 0L, null, FabAction.closeIcon, composerImpl, 12582912, 126)
                            composerImpl.p(true)
                            composerImpl.p(false)
                        }
                        "empty" -> {
                            // A null dialogState skips r3_2.a, but V and p(false) still run on
                            // both paths.
                            val composerImpl = composer as U.r_2
                            composerImpl.V(-1359781427)
                            val dialogState = subject as ActionDialogState?
                            if (dialogState != null) {
                                // Title and text both come from NavLabelContent over the same
                                // dialogState and differ only in the trailing 6 and 7.
                                val titleContent = c0.e_2.e(-707020583, NavLabelContent(dialogState, 6), composerImpl)
                                val textContent = c0.e_2.e(-1003063368, NavLabelContent(dialogState, 7), composerImpl)
                                val onAction = dialogState.onAction
                                val shape = (composerImpl.j(L6_2.a) as K6_2).d
                                val colorsLocal = K0_2.a
                                r3_2.a(
                                    titleContent, textContent, onAction, null, false, shape,
                                    (composerImpl.j(colorsLocal) as J0_2).c,
                                    (composerImpl.j(colorsLocal) as J0_2).d,
                                    null, composerImpl, 54, 792
                                )
                            }
                            composerImpl.p(false)
                        }
                        "normal" -> {
                            val composerImpl = composer as U.r_2
                            composerImpl.V(797099818)
                            // This arm makes two V calls and later two p(false) calls: one after
                            // the toggle and one at the arm's end.
                            composerImpl.V(-1359758759)
                            val expandedChanged = composerImpl.f(expanded)
                            var toggle = composerImpl.K()
                            // Rebuilt only when expanded reports a change. BooleanStateAction
                            // receives the expanded state itself, not its current value.
                            if (expandedChanged || toggle === U.l_2.a) {
                                toggle = BooleanStateAction(expanded, 15)
                                composerImpl.g0(toggle)
                            }
                            val onExpandedChange = toggle as Function0<*>
                            composerImpl.p(false)
                            val shape = (composerImpl.j(L6_2.a) as K6_2).d
                            val colorsLocal = K0_2.a
                            // W5_2.F gets 2f when expanded.value is true and 6f otherwise, and
                            // expanded.value must be a Boolean. As in branch 0, source is cast to
                            // U.b1_2.
                            r3_2.b(
                                onExpandedChange, null, shape,
                                (composerImpl.j(colorsLocal) as J0_2).c,
                                (composerImpl.j(colorsLocal) as J0_2).d,
                                W5_2.F(if (expanded.value as Boolean) 2f else 6f, 14),
                                c0.e_2.e(124883940, SupplierSectionContent(source as U.b1_2, expanded, 4), composerImpl),
                                composerImpl, 12582912, 66
                            )
                            composerImpl.p(false)
                        }
                        else -> {
                            // Any other mode string emits nothing beyond this V and p(false) pair.
                            val composerImpl = composer as U.r_2
                            composerImpl.V(797935361)
                            composerImpl.p(false)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
