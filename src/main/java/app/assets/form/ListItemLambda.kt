/*
 * Supplies the per-item content lambda of a lazy list, which is called with the item scope, the
 * item index, the Composer and the caller's changed flags, and emits UI directly through Composer
 * calls. Each branch first folds the scope and index into the changed flags and lets the Composer
 * skip the item when the flags allow it. Otherwise it reads the item at that index from items.
 * Click callbacks are cached in remembered slots and rebuilt only when their inputs change. Every
 * start call for a group or node is matched by an end call in the same branch, and that nesting
 * must stay balanced after any edit.
 */
package app.assets.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.cards.FolderCard
import app.customers.CustomerListItem
import ui.actions.FolderAction
import app.navigation.AppNavigator
import app.state.CustomersState
import app.state.SuppliersState
import app.suppliers.SupplierListItem
import app.assets.form.ItemClickAction
import app.viewmodel.CustomerViewModel
import app.viewmodel.DashboardStore
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Supplier
import kotlin.jvm.internal.Lambda

// Lazy list item content: a customer row (kind 0), a supplier row (kind 1) or a row of up to three folders (other kinds).
class ListItemLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only 0 and 1 have their own branches; every other value, including the 2 set by the first
     * constructor, renders folder rows.
     */
    private val kind: Int
    private val items: List<*>
    /**
     * Handed to the tap callbacks and folder navigation callbacks built inside invoke.
     */
    private val onAction: AppNavigator
    /**
     * Holds a State of CustomersState or SuppliersState for kinds 0 and 1, and the primary folder
     * callback for folder rows; invoke casts it separately in each branch.
     */
    private val state: Any?
    private val viewModel: Any?

    constructor(items: ArrayList<*>, onAction: AppNavigator, state: Function1<*, *>, viewModel: Function1<*, *>) : super(4) {
        // Folder-row constructor: the two functions are stored in state and viewModel, and the
        // folder branch casts them back to one-argument callbacks.
        this.kind = 2
        this.items = items
        this.onAction = onAction
        this.state = state
        this.viewModel = viewModel
    }

    constructor(items: List<*>, state: State<*>, onAction: AppNavigator, viewModel: ViewModel, kind: Int) : super(4) {
        // For kinds 0 and 1, the state and view model must be the customer or supplier types that
        // their branches cast them to.
        this.kind = kind
        this.items = items
        this.state = state
        this.onAction = onAction
        this.viewModel = viewModel
    }

    /**
     * p1 is the item scope, p2 the index, p3 the Composer and p4 the changed bit mask passed by
     * the caller.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemBox = p1 as LazyItemScope
                val itemIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedMask = (p4 as Number).toInt()
                val customersState = state as State<CustomersState>
                val viewModel = this.viewModel as CustomerViewModel
                var bits = changedMask
                // Bits 0x6 describe the scope; when the caller left them 0, the Composer compares
                // the scope and records 4 for changed or 2 for unchanged.
                if ((bits and 0x6) == 0) {
                    bits = bits or if (composer.changed(itemBox)) 4 else 2
                }
                // Bits 0x30 do the same for the index, with 32 for changed and 16 for unchanged.
                if ((bits and 0x30) == 0) {
                    bits = bits or if (composer.changed(itemIndex)) 32 else 16
                }
                // The item may be skipped when none of its parameters changed
                val condition = (bits and 0x93) != 0x92
                // The condition above is false only when scope and index are unchanged, bit 0x80
                // is set and bit 0x1 is clear: bits 0x92 give false, while 0x94 masks to 0x90 and
                // gives true. Bit 0x1 is passed along as the mask.
                val mask = bits and 0x1
                // When the Composer declines to execute, skipToGroupEnd keeps the item's
                // previously composed content.
                if (composer.shouldExecute(condition, mask)) {
                    // items must hold a Customer at every index the list asks for.
                    val customer = items[itemIndex] as Customer
                    // The fixed group keys identify each call site to the Composer; this group is
                    // closed at the end of the branch, after CustomerListItem.
                    composer.startReplaceGroup(-1169544012)
                    // Reading the state's value here, during composition, makes a change in the
                    // selection recompose this item.
                    val isSelected = customer in customersState.value.selectedCustomers
                    composer.startReplaceGroup(1347751449)
                    val f = composer.changed(customersState)
                    val h = composer.changedInstance(onAction)
                    val h2 = composer.changedInstance(customer)
                    val h3 = composer.changedInstance(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    // The tap callback is rebuilt when the state, navigator, customer or view
                    // model changed, or on first composition when the slot is Composer.Empty;
                    // otherwise the same instance is reused, so CustomerListItem sees a stable
                    // argument.
                    if (f || h || h2 || h3 || rememberedValue === Composer.Empty) {
                        rememberedValue = ItemTapAction(onAction, customer, viewModel, customersState)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    var lambda = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1347763247)
                    val h4 = composer.changedInstance(viewModel)
                    val h5 = composer.changedInstance(customer)
                    rememberedValue = composer.rememberedValue()
                    // The second callback depends only on the view model and the customer, so a
                    // new state or navigator alone keeps the cached instance.
                    if (h4 || h5 || rememberedValue === Composer.Empty) {
                        rememberedValue = ItemClickAction(3, viewModel, customer)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val lambda2 = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    // A changed mask of 0 leaves CustomerListItem to compare its own arguments.
                    CustomerListItem(customer, isSelected, lambda, lambda2, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val itemBox = p1 as LazyItemScope
                val itemIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedMask = (p4 as Number).toInt()
                // Mirrors the customer branch with supplier state and a DashboardStore; it differs
                // only in the group keys and in the extra numbers given to the two callbacks.
                val suppliersState = state as State<SuppliersState>
                val viewModel = this.viewModel as DashboardStore
                var bits = changedMask
                if ((bits and 0x6) == 0) {
                    bits = bits or if (composer.changed(itemBox)) 4 else 2
                }
                if ((bits and 0x30) == 0) {
                    bits = bits or if (composer.changed(itemIndex)) 32 else 16
                }
                // The item may be skipped when none of its parameters changed
                val condition = (bits and 0x93) != 0x92
                val mask = bits and 0x1
                if (composer.shouldExecute(condition, mask)) {
                    val supplier = items[itemIndex] as Supplier
                    composer.startReplaceGroup(-472744494)
                    val isSelected = supplier in suppliersState.value.selectedSuppliers
                    composer.startReplaceGroup(-569433766)
                    val f = composer.changed(suppliersState)
                    val h = composer.changedInstance(onAction)
                    val h2 = composer.changedInstance(supplier)
                    val h3 = composer.changedInstance(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    // Same rebuild rule as the customer tap callback; here ItemTapAction also
                    // receives 5.
                    if (f || h || h2 || h3 || rememberedValue === Composer.Empty) {
                        rememberedValue = ItemTapAction(onAction, supplier, viewModel, suppliersState, 5)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    var lambda = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-569422061)
                    val h4 = composer.changedInstance(viewModel)
                    val h5 = composer.changedInstance(supplier)
                    rememberedValue = composer.rememberedValue()
                    if (h4 || h5 || rememberedValue === Composer.Empty) {
                        rememberedValue = ItemClickAction(9, viewModel, supplier)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val lambda2 = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    SupplierListItem(supplier, isSelected, lambda, lambda2, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemBox = p1 as LazyItemScope
                val itemIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedMask = (p4 as Number).toInt()
                // Folder rows take their two callbacks from the viewModel and state fields, in
                // that order: viewModel becomes the secondary action and state the primary one.
                val onFolderSecondaryAction = viewModel as Function1<Any?, Unit>
                val onFolderAction = state as Function1<Any?, Unit>
                var bits = changedMask
                if ((bits and 0x6) == 0) {
                    bits = bits or if (composer.changed(itemBox)) 4 else 2
                }
                if ((bits and 0x30) == 0) {
                    bits = bits or if (composer.changed(itemIndex)) 32 else 16
                }
                // The item may be skipped when none of its parameters changed
                val condition = (bits and 0x93) != 0x92
                val mask = bits and 0x1
                if (composer.shouldExecute(condition, mask)) {
                    // Each item is a whole row, a list of Folder values rather than a single
                    // folder.
                    val folders = items[itemIndex] as List<Folder>
                    composer.startReplaceGroup(977595465)
                    // The row spans the full width, is padded 16.dp at the sides and 6.dp above
                    // and below, spaces its cells 12.dp apart and centres them vertically.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val rowModifier = modifier.padding(horizontal = 16.dp, vertical = 6.dp)
                    val horizontalArrangement = Arrangement.spacedBy(12.dp)
                    val centerVerticallyAlignment = Alignment.CenterVertically
                    val measurePolicy = rowMeasurePolicy(horizontalArrangement, centerVerticallyAlignment, composer, 6)
                    // The composite key hash is applied to the row node below and cached in a
                    // remembered slot, so it is reapplied only when the node is new or the hash
                    // differs.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val composedModifier = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new row node is created on first insertion and the existing one is reused
                    // afterwards; the endNode near the end of the branch closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The row's measure policy and composition locals go onto the node before its
                    // key hash and modifier.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-894444009)
                    // Each folder gets a box cell of weight 1 with fill on, so folders and spacers
                    // share the width equally: two folders plus one spacer each take a third of
                    // the width left after two 12.dp gaps.
                    for (folder in folders) {
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        val weightModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                        val contentAlignment = Alignment.TopStart
                        // Each cell measures its content with TopStart alignment and without
                        // propagating min constraints, and its key hash is cached in the same way
                        // as the row's.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                        val compositeKeyHash2 = composer.compositeKeyHashCode.hashCode()
                        val localMap2 = composer.currentCompositionLocalMap
                        val composedModifier2 = composer.materializeModifier(weightModifier)
                        val factory2 = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory2)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap2, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                            composer.updateRememberedValue(compositeKeyHash2)
                            composer.apply(compositeKeyHash2, setCompositeKeyHash2)
                        }
                        Updater<ComposeUiNode>(composer).set(composedModifier2, ComposeUiNode.SetModifier)
                        // Four callbacks are cached per folder, and each is rebuilt when its
                        // function or the folder changes: two FolderNavigationAction instances
                        // carrying 4 and 5, and two FolderAction instances carrying 1 and 2.
                        composer.startReplaceGroup(2024912252)
                        val h = composer.changedInstance(onAction)
                        val h2 = composer.changed(folder)
                        var rememberedValue = composer.rememberedValue()
                        if (h || h2 || rememberedValue === Composer.Empty) {
                            rememberedValue = FolderNavigationAction(onAction, folder, 4)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        var lambda = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(2024921196)
                        val d = composer.changed(onFolderAction)
                        val d2 = composer.changed(folder)
                        rememberedValue = composer.rememberedValue()
                        if (d || d2 || rememberedValue === Composer.Empty) {
                            rememberedValue = FolderAction(onFolderAction, folder, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val lambda2 = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(2024923698)
                        val d3 = composer.changed(onFolderSecondaryAction)
                        val d4 = composer.changed(folder)
                        rememberedValue = composer.rememberedValue()
                        if (d3 || d4 || rememberedValue === Composer.Empty) {
                            rememberedValue = FolderAction(onFolderSecondaryAction, folder, 2)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val lambda3 = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(2024926618)
                        val h3 = composer.changedInstance(onAction)
                        val h4 = composer.changed(folder)
                        rememberedValue = composer.rememberedValue()
                        if (h3 || h4 || rememberedValue === Composer.Empty) {
                            rememberedValue = FolderNavigationAction(onAction, folder, 5)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val lambda4 = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        // FolderCard receives the callbacks in this order: navigation 4, primary,
                        // secondary, navigation 5.
                        FolderCard(folder, lambda, lambda2, lambda3, lambda4, composer, 0)
                        // Closes this folder's box node before the next folder's node starts.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-894411210)
                    // Pad the row with weighted spacers up to three cells
                    val emptySlots = 3 - folders.size
                    for (i in 0 until emptySlots) {
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        Spacer(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the row node, then the outer replace group opened before the row.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
