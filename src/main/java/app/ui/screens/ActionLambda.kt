/*
 * Bundles twenty-two numbered screen callbacks plus a fallback into one callable class: each
 * instance stores an integer case and three untyped slots, and invoke() picks the branch by that
 * case and casts the slots to the types that branch needs. The constructors differ only in which
 * argument lands in which slot, so the case number and the argument order must match what the
 * chosen branch casts. Most branches push form values to a view model, hand a coroutine object to
 * E_2.C, navigate through g2.y_2.b, or flip a state value. A few return a computed Boolean, Double
 * or List instead of Unit.
 */
package app.ui.screens

import Q.S6_2
import Q.T4_2
import Q.T6_2
import Q.Z1_2
import Q.y2_2
import U.I0_2
import U.M0_2
import U.b0_2
import U.b1_2
import U.d0_2
import U.k0_2
import Z6.E_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Q_2
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Insight
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import app.viewmodel.StreamHubViewModel
import app.viewmodel.CreateFolderCoroutine
import app.viewmodel.UpdateFolderCoroutine
import app.viewmodel.CustomerViewModel
import app.viewmodel.RemoveCustomerCoroutine
import app.viewmodel.MessagesViewModel
import app.viewmodel.AddAccountByProfileViewModel
import app.viewmodel.AddAccountCompleteViewModel
import app.viewmodel.PackageViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.SyncViewModel
import app.viewmodel.SalesViewModel
import app.viewmodel.SaveSalesCoroutine
import app.viewmodel.DashboardStore
import app.viewmodel.RemoveSupplierCoroutine
import app.state.SuppliersState
import app.shop.navigation.ProductsNavItem
import app.shop.navigation.AccountTab
import app.product.ui.ProductCreationOption
import app.forms.FolderField
import app.forms.MessageField
import app.forms.ProductField
import app.forms.SaleFilterField
import app.types.ProductType

/**
 * The only constructor that assigns the fields directly; it is private, so callers go through the
 * secondary constructors, which reorder their arguments into caseIndex, target, owner and payload.
 */
class ActionLambda private constructor(
    val caseIndex: Int,
    val target: Any?,
    val owner: Any?,
    val payload: Any?
) : () -> Any? {

    /**
     * Fixes the case to 8 and stores content as target, composer as owner and provider as payload,
     * matching the casts made in branch 8.
     */
    constructor(composer: U.r_2, provider: V.a_2, content: I0_2, ignored: b0_2) :
            this(8, content, composer, provider)

    /**
     * Takes target first, while the next two constructors take owner first, so switching
     * constructors silently moves values between slots.
     */
    constructor(target: d0_2, owner: Any?, payload: Any?, caseIndex: Int) :
            this(caseIndex, target, owner, payload)

    constructor(owner: Any?, target: d0_2, payload: d0_2, caseIndex: Int) :
            this(caseIndex, target, owner, payload)

    /**
     * A value passed in the wrong position fails only later, as a ClassCastException when invoke()
     * casts that slot.
     */
    constructor(owner: Any?, payload: Any?, target: Any?, caseIndex: Int) :
            this(caseIndex, target, owner, payload)

    /**
     * Fixes the case to 6, whose branch reads payload as the category string and target as the
     * state it sets to true.
     */
    constructor(payload: String, owner: StreamHubViewModel, target: d0_2) :
            this(6, target, owner, payload)

    /**
     * Any caseIndex outside 0 to 21 falls to the last branch, so an unknown case runs the supplier
     * removal rather than failing.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val vm = owner as StreamHubViewModel
            val folder = payload as Folder?
            val nameState = target as d0_2
            // The name is sent to the view model before the folder object reaches E_2.C; a null
            // folder picks CreateFolderCoroutine, any other picks UpdateFolderCoroutine with that
            // folder.
            vm.onFieldChange(FolderField.NAME, nameState.value as String)
            if (folder == null) {
                E_2.C(Q_2.g(vm), g7.d_2.c, CreateFolderCoroutine(vm, null), 2)
            } else {
                E_2.C(Q_2.g(vm), g7.d_2.c, UpdateFolderCoroutine(vm, folder, null), 2)
            }
            Unit
        }

        1 -> {
            val customerState = target as d0_2
            val vm = owner as CustomerViewModel
            val nav = payload as u0.a_2
            (customerState.value as Customer?)?.let { customer ->
                E_2.C(Q_2.g(vm), null, RemoveCustomerCoroutine(vm, customer, null), 3)
                nav.a(9)
            }
            // The state is reset to null whether or not a customer was present, so invoking again
            // with a null value only clears it.
            customerState.value = null
            Unit
        }

        2 -> {
            val onClick = owner as () -> Unit
            val navController = payload as g2.y_2
            val option = target as ProductCreationOption
            // The caller's onClick runs before navigating to the option's route.
            onClick.invoke()
            g2.y_2.b(navController, option.route)
            Unit
        }

        3 -> {
            val insight = owner as Insight
            val context = payload as Context
            val navController = target as g2.y_2
            // Any route beginning with http, which includes https, is opened with an ACTION_VIEW
            // intent; everything else goes to g2.y_2.b as an in-app route.
            if (insight.route.startsWith("http")) {
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(insight.route)))
            } else {
                g2.y_2.b(navController, insight.route)
            }
            Unit
        }

        4 -> {
            val vm = owner as S6_2
            val scope = payload as Z6.C_2
            val sheetVm = target as S6_2
            // Returns true in both cases; the T4_2 object is handed to E_2.C only when the check
            // against T6_2.Expanded yields true.
            if (vm.d.d.invoke(T6_2.Expanded) as Boolean) {
                E_2.C(scope, null, T4_2(sheetVm, null), 3)
            }
            true
        }

        // Equivalent to: an Asset is set, or either flag is true. A null asset with both flags
        // false gives false; any set asset gives true.
        5 -> !((target as d0_2).value as Asset? == null &&
                !((owner as d0_2).value as Boolean) &&
                !((payload as b1_2).value as Boolean))
        6 -> {
            val category = payload as String
            val vm = owner as StreamHubViewModel
            val kindState = target as d0_2
            // Any category other than the products route maps to customers, including unknown
            // values.
            val type = if (category == ProductsNavItem.route) "products" else "customers"
            vm.onFieldChange(FolderField.TYPE, type)
            kindState.value = true
            Unit
        }

        7 -> {
            val label = owner as String
            val navController = payload as g2.y_2
            val state = target as d0_2
            // Only the account tab route navigates to create_sale; any other label toggles the
            // Boolean held in state.
            if (label == AccountTab.route) {
                g2.y_2.b(navController, "create_sale")
            } else {
                state.value = !(state.value as Boolean)
            }
            Unit
        }

        8 -> {
            val ComposeComposition = owner as U.r_2
            val provider = payload as V.a_2
            val content = target as I0_2
            val changeState = ComposeComposition.M
            val localProviderValuesMSharedList = changeState.b
            // Swaps in the given state, always fails, and restores everything on the way out.
            try {
                // Each value is saved before it is overwritten, and each finally block restores it
                // in reverse order of change, so changeState.b, G, o_3, v and e read back their
                // earlier values once the branch exits, whatever is thrown.
                changeState.b = provider
                val savedContent = ComposeComposition.G
                val savedArray = ComposeComposition.o_3
                val savedValue = ComposeComposition.v
                ComposeComposition.o_3 = null
                ComposeComposition.v = null
                try {
                    ComposeComposition.G = content
                    val savedFlag = changeState.e
                    try {
                        changeState.e = false
                        throw NullPointerException()
                    } finally {
                        changeState.e = savedFlag
                    }
                } finally {
                    ComposeComposition.G = savedContent
                    ComposeComposition.o_3 = savedArray
                    ComposeComposition.v = savedValue
                }
            } finally {
                changeState.b = localProviderValuesMSharedList
            }
        }

        9 -> {
            val emoji = owner as String
            val vm = payload as MessagesViewModel
            val messageState = target as d0_2
            // the selection start sits in the upper 32 bits
            val index = ((messageState.value as V0.w_2).b shr 32).toInt()
            val newText = (messageState.value as V0.w_2).a.b.substring(0, index) +
                    emoji +
                    " " +
                    (messageState.value as V0.w_2).a.b.substring(index)
            // The cursor lands after the emoji and its added space: text "ab cd" with selection
            // start 2 and a one-char emoji gives "ab", emoji, space, " cd", and cursor 1 + 2 + 1 =
            // 4.
            val cursor = emoji.length + index + 1
            messageState.value =
                V0.w_2(newText, P0.D_2.b(cursor, cursor), 4)
            // The view model receives the same combined text that was written to the state.
            vm.onFieldChange(MessageField.DESCRIPTION, newText)
            Unit
        }

        10 -> {
            val anchor = owner as U.a_2?
            val slots = payload as M0_2
            val groups = target as V.J_2
            anchor?.let { slots.a(slots.c(it) - slots.t) }

            val items = T1.q_2.s(slots, null, slots.t, null)
            val firstKey = (A6.o_2.p0(items) as f0.a_2?)?.a
            // The list from groups.i is kept as returned when firstKey is null or the list is
            // empty; only otherwise is its last entry swapped.
            var groupItems: List<*> = groups.i(firstKey)

            if (firstKey != null && groupItems.isNotEmpty()) {
                val lastItem = A6.o_2.g0(groupItems) as f0.a_2
                val remaining = A6.o_2.c0(groupItems)
                // replaces the last group item with a new one for the same key
                groupItems = A6.o_2.r0(
                    remaining,
                    U2.g_2.C(f0.a_2(null, firstKey))
                )
            }

            // The result places the group entries before all items read from slots.
            A6.o_2.r0(groupItems, items)
        }

        11 -> {
            val holder = owner as Z1_2
            val vm = payload as AddAccountByProfileViewModel
            val localDate = target as d0_2
            // Only a non-null value from holder.c() updates the expiration date, converted via
            // toLong() and T1.e_2.R and stored as a string; the flag in localDate is cleared
            // either way.
            holder.c()?.let {
                vm.onFieldChange(ProductField.EXPIRATION_DATE, T1.e_2.R(it.toLong()).toString())
            }
            localDate.value = false
            Unit
        }

        12 -> {
            val holder = owner as Z1_2
            val vm = payload as AddAccountCompleteViewModel
            val localDate = target as d0_2
            holder.c()?.let {
                // Same flow as the previous branch, applied to AddAccountCompleteViewModel.
                vm.onFieldChange(ProductField.EXPIRATION_DATE, T1.e_2.R(it.toLong()).toString())
            }
            localDate.value = false
            Unit
        }

        13 -> {
            val holder = owner as Z1_2
            val vm = payload as PackageViewModel
            val localDate = target as d0_2
            holder.c()?.let {
                // Same flow again, applied to PackageViewModel.
                vm.onFieldChange(ProductField.EXPIRATION_DATE, T1.e_2.R(it.toLong()).toString())
            }
            localDate.value = false
            Unit
        }

        14 -> {
            val product = owner as Product?
            val selected = target as d0_2
            val showDialog = payload as d0_2
            // A null product leaves both states untouched, so the dialog flag is raised only after
            // a selection has been stored.
            product?.let {
                selected.value = it
                showDialog.value = true
            }
            Unit
        }

        15 -> {
            val holder = owner as Z1_2
            val vm = payload as ProductsViewModel
            val localDate = target as d0_2
            holder.c()?.let {
                // Same expiration date flow, applied to ProductsViewModel.
                vm.onFieldChange(ProductField.EXPIRATION_DATE, T1.e_2.R(it.toLong()).toString())
            }
            localDate.value = false
            Unit
        }

        16 -> {
            val value = target as d0_2
            val vm = owner as SyncViewModel
            val navController = payload as g2.y_2
            // The state receives a new NavigationAction to run later instead of navigating here.
            value.value = NavigationAction(22, vm, navController)
            Unit
        }

        17 -> {
            val picker = owner as y2_2
            val vm = payload as SalesViewModel
            val localDate = target as d0_2
            // Start and end are applied independently, so a range with only one end chosen updates
            // just that filter field.
            picker.d()?.let {
                vm.onFieldChange(SaleFilterField.START_AT, T1.e_2.R(it.toLong()).toString())
            }
            picker.c()?.let {
                vm.onFieldChange(SaleFilterField.END_AT, T1.e_2.R(it.toLong()).toString())
            }
            localDate.value = false
            Unit
        }

        18 -> {
            val vm = owner as SalesViewModel
            val saleIds = payload as List<*>
            val localDate = target as d0_2
            // clearSelection and closing the flag follow directly after E_2.C receives the save
            // object built with the given ids.
            E_2.C(Q_2.g(vm), g7.d_2.c, SaveSalesCoroutine(vm, saleIds, null), 2)
            vm.clearSelection()
            localDate.value = false
            Unit
        }

        19 -> {
            val product = owner as Product?
            val sale = payload as Sale
            val products = target as d0_2
            // profit of the sale: sale price minus what the sold product cost
            if (product == null) {
                // With no product the branch returns 0.0 outright, not the sale price.
                0.0
            } else {
                // Cost by type ordinal: 0 spreads the purchase price over every profile of every
                // account, 1 and 3 sum per-part costs when the profile holds ':', 2 uses the full
                // price, anything else costs 0.0. Example for 0: price 30.0, accounts with 2 and 1
                // profiles give 3 combos and cost 10.0, so a 15.0 sale yields 5.0.
                val cost = when (ProductType.fromType(product.type).ordinal) {
                    0 -> {
                        val combos = product.accounts.sumOf { it.profiles.size }
                        // Zero profiles gives a cost of 0.0 instead of dividing by zero.
                        if (combos > 0) product.purchasePrice / combos else 0.0
                    }

                    1, 3 ->
                        if (sale.profile.contains(":")) {
                            // The profile is split on '|'; from each part split on ':', the piece
                            // chosen by A6.o_2.h0 is matched against product ids, and an id not
                            // found adds 0.0.
                            sale.profile.split(*charArrayOf('|')).sumOf { part ->
                                val productId = A6.o_2.h0(part.split(*charArrayOf(':'))) as String?
                                val p = (products.value as List<Product>).firstOrNull { it.id == productId }
                                val partCost = if (p != null) {
                                    when (androidx.work.impl.a_2.h(p, ProductType.Companion).ordinal) {
                                        0 -> {
                                            val combos = p.accounts.sumOf { it.profiles.size }
                                            if (combos > 0) p.purchasePrice / combos else 0.0
                                        }

                                        else -> p.purchasePrice
                                    }
                                } else {
                                    0.0
                                }
                                partCost
                            }
                        } else {
                            // Ordinals 1 and 3 without ':' in the profile fall back to the full
                            // purchase price.
                            product.purchasePrice
                        }

                    2 -> product.purchasePrice
                    else -> 0.0
                }
                sale.salePrice - cost
            }
        }

        20 -> {
            val product = owner as Product?
            val sale = target as Sale
            val navController = payload as g2.y_2
            // Navigation happens only when a product is present; the route embeds the sale id,
            // then the product id.
            if (product != null) g2.y_2.b(navController, "register_warranty/${sale.id}/${product.id}")
            Unit
        }

        21 -> {
            // A bound whose g() reads 0L puts no limit on that side, and both bounds are
            // inclusive: start 100 with end 0 keeps every sale whose startAt is 100 or more.
            val sales = target as d0_2
            val startDate = owner as k0_2
            val endDate = payload as k0_2
            (sales.value as List<Sale>).filter { sale ->
                (startDate.g() == 0L || sale.startAt >= startDate.g()) &&
                        (endDate.g() == 0L || sale.startAt <= endDate.g())
            }
        }

        else -> {
            // Each selected supplier gets its own RemoveSupplierCoroutine handed to E_2.C;
            // afterwards the selection is cleared and the dialog flag set false.
            val vm = owner as DashboardStore
            val suppliersState = target as d0_2
            val showDialog = payload as d0_2
            (suppliersState.value as SuppliersState).selectedSuppliers.forEach { supplier ->
                E_2.C(Q_2.g(vm), g7.d_2.c, RemoveSupplierCoroutine(null, supplier, vm), 2)
            }
            vm.clearSelection()
            showDialog.value = false
            Unit
        }
    }
}
