/*
 * Draws a new-sale form inside the scaffold padding: a box holding a header, a confirm dialog and
 * a column of three cards followed by a gap. State values are read on every invocation. Click
 * handlers are stored in composer slots and reused across calls. View-model handlers are rebuilt
 * when impl.h(vm) is true or the slot holds U.l_2.a, while StateActions handlers are built only
 * when the slot holds U.l_2.a. Every impl.V is closed by impl.p(false) or an l2.a_2.j call, and
 * the two impl.Z calls are matched by the two final impl.p(true) calls, so these pairs must stay
 * balanced.
 */
package app.sales.ui2

import U.q0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.StateActions
import app.callbacks.ViewModelCallbacks
import app.dialogs.ConfirmDialog
import app.dialogs.localizedString
import app.header.FormHeader
import app.state.SalesState
import app.ui.EmptyStateCard
import app.ui.ProductCustomerCard
import app.ui.SaleDetailsCard
import app.viewmodel.SaleFormViewModel
import com.welrotro.streamhub.R
import com.welrotro.streamhub.core.enums.SaleProperties
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Supplier

class ProductFormContent(
    val viewModel: SaleFormViewModel,
    val isEnabled: MutableState<Boolean>,
    val formState: MutableState<SalesState>,
    val isBusy: MutableState<Boolean>,
    val isEditable: Boolean,
    val productState: State<Product?>,
    val profilesState: MutableState<List<*>>,
    val customerState: State<Customer?>,
    val onAddClick: MutableState<Boolean>,
    val onSaveClick: MutableState<Boolean>,
    val supplierState: State<Supplier?>,
    val onBack: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Applies only when bits 1 and 2 of changed are clear (mask 6). It then adds 4 if
        // impl.f(innerPadding) is true and 2 otherwise. For example, changed = 0 becomes dirty = 4
        // or 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as U.r_2).f(innerPadding)) 4 else 2)
        } else {
            changed
        }
        // The skip needs dirty & 0x13 to equal 18, meaning bits 1 and 4 are set and bits 0 and 2
        // are clear. For example, dirty = 18 can skip when impl.z() is true, while dirty = 20
        // gives 16 and always draws.
        if ((dirty and 0x13) == 18 && (composer as U.r_2).z()) {
            composer.Q()
        } else {
            // Box filling the screen inside the scaffold padding
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxModifier = androidx.compose.foundation.layout.a_2.k(fill, innerPadding)
            val boxPolicy = y.o_2.d(g0.c_2.a, false)
            val boxKeyHash = U.y_2.r(composer)
            val impl = composer as U.r_2
            val boxLocals: q0_2 = impl.l()
            val boxMaterialized = g0.a_2.c(composer, boxModifier)
            val createNode = E0.i_2.b
            impl.Z()
            // With impl.S set, the factory createNode goes to impl.k; otherwise impl.j0 is called.
            // The column below repeats the same sequence with its own policy, locals and modifier.
            if (impl.S) {
                impl.k(createNode)
            } else {
                impl.j0()
            }
            val setMeasurePolicy = E0.i_2.f
            U.y_2.A(setMeasurePolicy, composer, boxPolicy)
            val setLocals = E0.i_2.e
            U.y_2.A(setLocals, composer, boxLocals)
            val setKeyHash = E0.i_2.g
            // The key hash is written when impl.S is set or when the value from impl.K differs
            // from the current boxKeyHash.
            if (impl.S || impl.K() != boxKeyHash) {
                androidx.work.impl.a_2.t(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = E0.i_2.d
            U.y_2.A(setModifier, composer, boxMaterialized)

            // The header gets the current Boolean, while the three actions below get the
            // MutableState itself, so they can change it.
            val enabledState = isEnabled
            val formEnabled = enabledState.value
            val title = localizedString(composer, R.string.title_new_sale)
            val saleState = formState
            val headerText = saleState.value.headerText
            // All three SaleFormActions share vm and enabledState and differ only in the index 0,
            // 1 or 2. Each is cached under its own V key.
            impl.V(124090766)
            val vm = viewModel
            val vmChanged1 = impl.h(vm)
            var firstAction = impl.K()
            val empty = U.l_2.a
            if (vmChanged1 || firstAction === empty) {
                firstAction = SaleFormActions(vm, enabledState, 0)
                impl.g0(firstAction)
            }
            val onFirst = firstAction as () -> Unit
            impl.p(false)
            impl.V(124093710)
            val vmChanged2 = impl.h(vm)
            var secondAction = impl.K()
            if (vmChanged2 || secondAction === empty) {
                secondAction = SaleFormActions(vm, enabledState, 1)
                impl.g0(secondAction)
            }
            val onSecond = secondAction as () -> Unit
            impl.p(false)
            impl.V(124095758)
            val vmChanged3 = impl.h(vm)
            var thirdAction = impl.K()
            if (vmChanged3 || thirdAction === empty) {
                thirdAction = SaleFormActions(vm, enabledState, 2)
                impl.g0(thirdAction)
            }
            val onThird = thirdAction as () -> Unit
            impl.p(false)
            // onFirst and onSecond go in the sixth and seventh argument positions and onThird in
            // the tenth, so reordering these arguments swaps which action each header control
            // runs.
            FormHeader(title, formEnabled, headerText, null, null, onFirst, onSecond, false, false, onThird, composer, 0, 0, 3992)

            val busyState = isBusy
            val busy = busyState.value
            impl.V(124100600)
            // These slots have no impl.h check, so the StateActions built for busyState with codes
            // 16 and 17 are created once and then reused.
            var dialogFirst = impl.K()
            if (dialogFirst === empty) {
                dialogFirst = StateActions(busyState, 16)
                impl.g0(dialogFirst)
            }
            val dialogFirstAction = dialogFirst as () -> Unit
            var dialogSecond = l2.a_2.j(impl, false, 124102424)
            if (dialogSecond === empty) {
                dialogSecond = StateActions(busyState, 17)
                impl.g0(dialogSecond)
            }
            val dialogSecondAction = dialogSecond as () -> Unit
            impl.p(false)
            ConfirmDialog(busy, dialogFirstAction, dialogSecondAction, composer, 432)

            // Scrollable column holding the form cards
            val columnModifier = y.c_2.i(
                androidx.compose.foundation.layout.a_2.n(r0.b_2.m(fill, r0.b_2.l(composer), true), 0.0f, 8f, 1)
            )
            // Children of the column are laid out with 16f spacing and g0.c_2.v as the cross-axis
            // argument.
            val columnPolicy = y.t_2.a(y.j_2.g(16f), g0.c_2.v, composer, 6)
            val columnKeyHash = U.y_2.r(composer)
            val columnLocals: q0_2 = impl.l()
            val columnMaterialized = g0.a_2.c(composer, columnModifier)
            impl.Z()
            if (impl.S) {
                impl.k(createNode)
            } else {
                impl.j0()
            }
            U.y_2.A(setMeasurePolicy, composer, columnPolicy)
            U.y_2.A(setLocals, composer, columnLocals)
            if (impl.S || impl.K() != columnKeyHash) {
                androidx.work.impl.a_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            U.y_2.A(setModifier, composer, columnMaterialized)

            // Product and profiles are read here for the first card and read again below for the
            // details card.
            val product = productState
            val productValue = product.value
            val profiles = profilesState
            val profilesValue = profiles.value
            val customerValue = customerState.value
            impl.V(534446423)
            var addAction = impl.K()
            // The add and save handlers wrap onAddClick and onSaveClick with codes 18 and 19. They
            // are created only when their slot holds U.l_2.a.
            if (addAction === empty) {
                addAction = StateActions(onAddClick, 18)
                impl.g0(addAction)
            }
            val onAdd = addAction as () -> Unit
            var saveAction = l2.a_2.j(impl, false, 534448568)
            if (saveAction === empty) {
                saveAction = StateActions(onSaveClick, 19)
                impl.g0(saveAction)
            }
            val onSave = saveAction as () -> Unit
            impl.p(false)
            val productStable = Product.`$stable`
            ProductCustomerCard(
                productValue,
                profilesValue,
                customerValue,
                onAdd,
                onSave,
                composer,
                productStable or 0x6c00 or (Customer.`$stable` shl 6),
            )

            val saleValue = saleState.value
            val productValue2 = product.value
            val profilesValue2 = profiles.value
            val supplierValue = supplierState.value
            impl.V(534457908)
            val vmChanged4 = impl.h(vm)
            var updateField = impl.K()
            if (vmChanged4 || updateField === empty) {
                // The bound references vm::onUpdateField and vm::onUpdateComboProfileSelection are
                // cached the same way. A new view model therefore gets new references, and the
                // same one keeps the stored instances.
                updateField = vm::onUpdateField
                impl.g0(updateField)
            }
            impl.p(false)
            val onUpdateField = updateField as (SaleProperties, String) -> Unit
            impl.V(534460420)
            val vmChanged5 = impl.h(vm)
            var updateSelection = impl.K()
            if (vmChanged5 || updateSelection === empty) {
                updateSelection = vm::onUpdateComboProfileSelection
                impl.g0(updateSelection)
            }
            impl.p(false)
            SaleDetailsCard(
                saleValue,
                productValue2,
                profilesValue2,
                supplierValue,
                onUpdateField,
                updateSelection as (String, String) -> Unit,
                composer,
                8 or (productStable shl 3) or (Supplier.`$stable` shl 9),
            )

            // Dates and note are read from the current value of formState, so a new SalesState
            // value is picked up on the next invocation.
            val startDate = saleState.value.startDate
            val endDate = saleState.value.endDate
            val note = saleState.value.note
            impl.V(534470618)
            var backAction = impl.K()
            if (backAction === empty) {
                // onBack and busyState are wrapped with codes 20 and 21, and the busy handler
                // shares the same busyState as the dialog handlers above.
                backAction = StateActions(onBack, 20)
                impl.g0(backAction)
            }
            val onBackAction = backAction as () -> Unit
            var busyAction = l2.a_2.j(impl, false, 534472918)
            if (busyAction === empty) {
                busyAction = StateActions(busyState, 21)
                impl.g0(busyAction)
            }
            val onBusyAction = busyAction as () -> Unit
            impl.p(false)
            impl.V(534475225)
            val vmChanged6 = impl.h(vm)
            var changeAction = impl.K()
            if (vmChanged6 || changeAction === empty) {
                // ViewModelCallbacks with code 25 is cast to a single-String callback and passed
                // to EmptyStateCard as its text-change handler.
                changeAction = ViewModelCallbacks(vm, 25)
                impl.g0(changeAction)
            }
            val onChange = changeAction as (String) -> Unit
            impl.p(false)
            EmptyStateCard(
                isEditable,
                startDate,
                endDate,
                note,
                onBackAction,
                onBusyAction,
                onChange,
                composer,
                221184,
            )
            // Adds a 20f trailing element after the last card, before the column is closed.
            y.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(g0.o_2.b, 20f))
            // Close the column and the box
            impl.p(true)
            impl.p(true)
        }
    }
}
