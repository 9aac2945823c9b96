/*
 * Runs one of many small UI actions chosen by caseIndex, so a single class can serve as many
 * different no-argument callbacks. Each instance holds two untyped arguments, and invoke casts
 * firstArg and secondArg to the types its branch expects, so a mismatched pair fails with
 * ClassCastException only when invoked. Branches update Compose state, navigate, call view-model
 * methods, hand coroutine objects to E_2.C, copy styled text to the clipboard or search a
 * composition's slot table. Any caseIndex not listed falls to the last branch, which returns a
 * list.
 */
package app.ui.screens

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.net.toUri
import androidx.lifecycle.Q_2
import Z6.E_2
import app.navigation.Destination
import app.state.FoldersState
import app.state.ProductsState
import app.ui.callbacks.NavigationCallback
import app.ui.filters.FilterChipItem
import app.ui.filters.FilterField
import app.ui.navigation.NavOptionsLambda
import app.ui.selection.SelectionOption
import app.viewmodel.CatalogViewModel
import app.viewmodel.ConfirmationCoroutine
import app.viewmodel.ConfirmationViewModel
import app.viewmodel.CreateMessageCoroutine
import app.viewmodel.CreateSaleCoroutine
import app.viewmodel.FormSubmitCoroutine
import app.viewmodel.FormViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.SaleFormViewModel
import app.viewmodel.SyncCoroutine
import app.viewmodel.SyncViewModel
import app.viewmodel.UpdateMessageCoroutine
import app.viewmodel.UpdateSaleCoroutine
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag

/**
 * Arguments are stored unchecked at construction; only the casts of the branch that caseIndex
 * selects check their types.
 */
class ActionTask(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : (() -> Any?) {

    /**
     * Some branches return values a caller may read: case 8 always gives true, case 20 a Boolean,
     * case 26 a Supplier, case 9 the result of T1.w_2.B, and the fallback a list.
     */
    override fun invoke(): Any? = (when {
        caseIndex == 1 -> { (firstArg as MutableState<SelectionOption?>).value = secondArg as SelectionOption?; Unit }
        (caseIndex == 24) -> { (firstArg as (Any?) -> Unit).invoke((secondArg as FilterChipItem).value); Unit }
        (caseIndex == 0) -> {
            val context = firstArg as Context
            val onDone = secondArg as (() -> Unit)
            // Builds a view intent for a store details URI and pins it to the store app's package;
            // NEW_TASK lets the start work from a Context that is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW).apply { data = "market://details?id=com.google.android.gms".toUri(); setPackage("com.android.vending"); addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
            // onDone runs as soon as startActivity returns, not when the user comes back; if
            // startActivity throws, for example when no app handles the intent, onDone is skipped.
            onDone()
        }
        (caseIndex == 3) -> {
        {
        val onAssetClick = firstArg as (String) -> Unit
        val assetData = secondArg as Asset
        onAssetClick(assetData.path)
        }()
        }
        (caseIndex == 6) -> {
        // The customer id is appended as a query value, e.g. id 42 gives
        // "update_customer?customerId=42".
        g2.y_2.b(firstArg as g2.y_2, "update_customer?customerId=" + (secondArg as Customer).id)
        Unit
        }
        (caseIndex == 8) -> {
            val sheetState = firstArg as Q.S6_2
            val scope = secondArg as Z6.C_2
            // U4_2 is handed to E_2.C only when sheetState.d.d accepts PartiallyExpanded; the
            // branch returns true either way.
            if (sheetState.d.d.invoke(Q.T6_2.PartiallyExpanded) as Boolean) {
                E_2.C(scope, null, Q.U4_2(sheetState, null), 3)
            }
            true
        }
        (caseIndex == 4) -> {
        {
        (firstArg as (String) -> Unit).invoke((secondArg as Tag).id)
        }()
        }
        (caseIndex == 17) -> {
        {
        val navController = firstArg as g2.y_2
        val message = secondArg as Message
        navController.c()
        // c() runs on the controller before y; the message passes through I4.m_2().f and then
        // Uri.encode, so reserved characters in that text stay inside one route segment.
        l2.a_2.y("update_message/", Uri.encode(I4.m_2().f(message)), navController)
        Unit
        }()
        }
        (caseIndex == 18) -> {
        {
        (firstArg as MessagesViewModel).toggleSelection(secondArg as Message)
        Unit
        }()
        }
        (caseIndex == 21) -> {
        {
            val stateVar = firstArg as MutableState<Product?>
            val viewModel = secondArg as ProductsViewModel
            val product = stateVar.value
            if (product != null) {
                viewModel.addFolder(product)
            }
            // addFolder runs only for a non-null product, but the state is set to null in both
            // cases.
            stateVar.value = null
        }()
        }
        (caseIndex == 27) -> {
        {
        val navController = firstArg as g2.y_2
        val selectedSupplier = secondArg as Supplier
        // Same route shape as the message branch, but c() is not called first.
        l2.a_2.y("update_supplier/", Uri.encode(I4.m_2().f(selectedSupplier)), navController)
        Unit
        }()
        }
        (caseIndex == 10) -> {
        {
        val navController = firstArg as g2.y_2
        val checkedState = secondArg as MutableState<Boolean>
        // Only the first call leaves the screen
        if (!checkedState.value) {
        // The flag is set before c() and nothing here resets it, so every later call does nothing.
        checkedState.value = true
        navController.c()
        } }()
        }
        (caseIndex == 13) -> {
        {
        val myViewModel = firstArg as SyncViewModel
        val isLoading = secondArg as MutableState<Boolean>
        E_2.C(Q_2.g(myViewModel), null, SyncCoroutine(myViewModel, null), 3)
        // isLoading is cleared right after SyncCoroutine is handed to E_2.C, not when that work
        // finishes.
        isLoading.value = false
        }()
        }
        (caseIndex == 2) -> {
        {
        val onCustomerClick = firstArg as (Customer) -> Unit
        val customer = secondArg as Customer
        onCustomerClick(customer)
        }()
        }
        (caseIndex == 5) -> {
            val first = firstArg as P2.f_2
            val second = secondArg as kotlin.jvm.internal.e_2
            U2.g_2.C(Pair(first, second))
        }
        (caseIndex == 7) -> {
            val callbacks = firstArg as Q.I0_2
            val expandState = secondArg as Q.y_2
            callbacks.a.invoke()
            // The callback runs before expandState.a is set to false.
            expandState.a.value = false
            Unit
        }
        (caseIndex == 9) -> {
            val appBarState = firstArg as Q.V2_2
            val offset = (secondArg as U.i0_2).g()
            // Maps appBarState.b.e() from the range offset..0 onto 0..1: with offset -100 and e()
            // -25, (-25 + 100) / (0 + 100) = 0.75, which goes to T1.w_2.B with bounds 0 and 1.
            T1.w_2.B((appBarState.b.e() - offset) / (0.0f - offset), 0.0f, 1.0f)
        }
        (caseIndex == 11) -> {
            val listener = firstArg as R.d0_2
            val manager = secondArg as AccessibilityManager
            // The accessibility listener is always removed; the touch-exploration listener is
            // removed only when listener.b is set.
            manager.removeAccessibilityStateChangeListener(listener)
            val touchListener = listener.b
            if (touchListener != null) {
                manager.removeTouchExplorationStateChangeListener(touchListener)
            }
            Unit
        }
        (caseIndex == 12) -> {
            (firstArg as b7.i_2).g(secondArg as G.f_2)
            Unit
        }
        (caseIndex == 14) -> {
            val navController = firstArg as g2.y_2
            val route = (secondArg as Destination).route
            navController.a(NavOptionsLambda(navController, 1), route)
            Unit
        }
        (caseIndex == 15) -> {
            val set = firstArg as o.M
            val target = secondArg as U.x_2
            val elements = set.b
            val metadata = set.a
            // Metadata holds one Long per group of 8 slots; lastIndex is size - 2, so the final
            // word is never scanned, and an array of fewer than 2 words skips the loop.
            val lastIndex = metadata.size - 2
            // Walks the set's metadata groups and hands every occupied slot to the target
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // A word whose masked value equals the constant is skipped whole; any other
                    // word is scanned byte by byte.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // count is 8 for every word before lastIndex and 7 at lastIndex: at i =
                        // lastIndex, 0.inv() is -1 and ushr 31 gives 1; for i < lastIndex the
                        // difference is negative, its inverse is non-negative, and the shift gives
                        // 0.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A low byte under 128 (high bit clear) marks a slot to visit; byte j
                            // of word i maps to element i*8 + j, e.g. word 2, byte 3 gives index
                            // 19.
                            if ((slot and 0xffL) < 128L) {
                                target.z(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            // Only the word at lastIndex scans fewer than 8 slots, so the loop
                            // stops there.
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }
        (caseIndex == 16) -> {
            val viewModel = firstArg as MessagesViewModel
            val navController = secondArg as g2.y_2
            val uiState = viewModel.uiState
            // The result of A6.o_2.h0 picks the path: null starts CreateMessageCoroutine,
            // otherwise that message goes to UpdateMessageCoroutine.
            val message = A6.o_2.h0(uiState.value.messages) as Message?
            if (message == null) {
                E_2.C(Q_2.g(viewModel), g7.d_2.c, CreateMessageCoroutine(viewModel, null), 2)
            } else {
                E_2.C(Q_2.g(viewModel), g7.d_2.c, UpdateMessageCoroutine(null, message, viewModel), 2)
            }
            // The text length is read after the coroutine is handed off, and c() runs only when
            // the text is empty.
            if (uiState.value.text.length == 0) {
                navController.c()
            }
            Unit
        }
        (caseIndex == 19) -> {
            val viewModel = firstArg as ConfirmationViewModel
            val dialogState = secondArg as MutableState<Boolean>
            E_2.C(Q_2.g(viewModel), g7.d_2.c, ConfirmationCoroutine(viewModel, null), 2)
            // The dialog flag is cleared at once, without waiting for ConfirmationCoroutine.
            dialogState.value = false
            Unit
        }
        (caseIndex == 20) -> {
            val foldersState = firstArg as State<FoldersState>
            val productsState = secondArg as State<ProductsState>
            // True when either query is non-empty, e.g. folder query "" and product query "a" give
            // true.
            foldersState.value.query.length > 0 || productsState.value.query.length > 0
        }
        (caseIndex == 22) -> {
            val viewModel = firstArg as FormViewModel
            val navController = secondArg as g2.y_2
            // NavigationCallback with index 7 wraps the controller and goes to
            // FormSubmitCoroutine; this branch calls nothing on the controller itself.
            val onFinished = NavigationCallback(navController, 7)
            E_2.C(Q_2.g(viewModel), g7.d_2.c, FormSubmitCoroutine(viewModel, onFinished, null), 2)
            Unit
        }
        (caseIndex == 23) -> {
            val viewModel = firstArg as SaleFormViewModel
            val sale = secondArg as Sale?
            if (sale != null) {
                E_2.C(Q_2.g(viewModel), g7.d_2.c, UpdateSaleCoroutine(viewModel, sale, null), 2)
            } else {
                E_2.C(Q_2.g(viewModel), g7.d_2.c, CreateSaleCoroutine(viewModel, null), 2)
            }
            Unit
        }
        (caseIndex == 25) -> {
            val clipboard = firstArg as F0.o0_2
            val text = secondArg as String
            var sequence: CharSequence = text
            val annotatedString = P0.g_2(text)
            // The clipboard must be an F0.j_2 to reach its platform clipboard; any other F0.o0_2
            // fails this cast.
            val platformClipboard = (clipboard as F0.j_2).a
            val spanStyles: List<*>? = annotatedString.c
            // Span styles are serialized into Annotation spans so styled text survives the clipboard
            if (!(spanStyles ?: emptyList<Any?>()).isEmpty()) {
                val spannable = SpannableString(sequence)
                val encoder = F0.y0_2(0)
                encoder.b = Parcel.obtain()
                val ranges: List<*> = spanStyles ?: emptyList<Any?>()
                val size = ranges.size
                for (i in 0 until size) {
                    val range = ranges[i] as P0.e_2
                    val style = range.a as P0.E_2
                    val start = range.b
                    val end = range.c
                    encoder.b.recycle()
                    // Getting a fresh Parcel for each range keeps each Annotation to that range's
                    // bytes; the parcel obtained before the loop is recycled on the first pass.
                    encoder.b = Parcel.obtain()
                    val foreground = style.a
                    val background = style.l
                    val letterSpacing = style.h
                    val fontSize = style.b
                    val color = foreground.a()
                    val unspecifiedColor = n0.q_2.h_2
                    if (!n0.q_2.c(color, unspecifiedColor)) {
                        // Each present field is written as a tag byte, 1 to 12 in this order,
                        // followed by its value; colors equal to n0.q_2.h_2 and sizes equal to
                        // c1.o_2.c are left out.
                        encoder.a(1.toByte())
                        encoder.d(style.a.a())
                    }
                    val unspecifiedUnit = c1.o_2.c
                    if (!c1.o_2.a(fontSize, unspecifiedUnit)) {
                        encoder.a(2.toByte())
                        encoder.c(fontSize)
                    }
                    val fontWeight = style.c
                    if (fontWeight != null) {
                        encoder.a(3.toByte())
                        val weight = fontWeight.a
                        encoder.b.writeInt(weight)
                    }
                    val fontStyle = style.d
                    if (fontStyle != null) {
                        val value = fontStyle.a
                        encoder.a(4.toByte())
                        // Only value 1 is written as 1; every other value, 0 included, is written
                        // as 0.
                        encoder.a(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
                    }
                    val fontSynthesis = style.e
                    if (fontSynthesis != null) {
                        val value = fontSynthesis.a
                        encoder.a(5.toByte())
                        // Font synthesis is remapped: 65535 becomes 1, 1 becomes 2, 2 becomes 3,
                        // and any other value, including 0, becomes 0.
                        val encoded = if (value != 0) {
                            if (value == 65535) {
                                1
                            } else if (value == 1) {
                                2
                            } else if (value == 2) {
                                3
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                        encoder.a(encoded.toByte())
                    }
                    val fontFeatureSettings = style.g
                    if (fontFeatureSettings != null) {
                        encoder.a(6.toByte())
                        encoder.b.writeString(fontFeatureSettings)
                    }
                    if (!c1.o_2.a(letterSpacing, unspecifiedUnit)) {
                        encoder.a(7.toByte())
                        encoder.c(letterSpacing)
                    }
                    val baselineShift = style.i
                    if (baselineShift != null) {
                        val multiplier = baselineShift.a
                        encoder.a(8.toByte())
                        encoder.b(multiplier)
                    }
                    val geometricTransform = style.j
                    if (geometricTransform != null) {
                        encoder.a(9.toByte())
                        encoder.b(geometricTransform.a)
                        encoder.b(geometricTransform.b)
                    }
                    if (!n0.q_2.c(background, unspecifiedColor)) {
                        encoder.a(10.toByte())
                        encoder.d(background)
                    }
                    val decoration = style.m
                    if (decoration != null) {
                        encoder.a(11.toByte())
                        val mask = decoration.a
                        encoder.b.writeInt(mask)
                    }
                    val shadow = style.n
                    if (shadow != null) {
                        encoder.a(12.toByte())
                        encoder.d(shadow.a)
                        val offset = shadow.b
                        // The offset Long packs two floats as raw bits: the high 32 bits are
                        // written first, then the low 32.
                        encoder.b(Float.fromBits((offset shr 32).toInt()))
                        encoder.b(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.b(shadow.c)
                    }
                    // The Annotation value is the parcel's bytes in Base64 with flags 0, covering
                    // start to end of this range.
                    spannable.setSpan(
                        Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(encoder.b.marshall(), 0)),
                        start,
                        end,
                        33,
                    )
                }
                sequence = spannable
            }
            // sequence is still the plain String when there were no span styles, otherwise it is
            // the annotated SpannableString.
            platformClipboard.setPrimaryClip(ClipData.newPlainText("plain text", sequence))
            Unit
        }
        (caseIndex == 26) -> {
            val supplier = firstArg as Supplier
            val suppliers = (secondArg as MutableState<List<Supplier>>).value
            // Returns the first listed supplier with the same id, or the given supplier when none
            // matches; duplicate ids resolve to the earliest one.
            suppliers.firstOrNull { it.id == supplier.id } ?: supplier
        }
        (caseIndex == 28) -> {
            val viewModel = firstArg as CatalogViewModel
            val sheetVisible = secondArg as MutableState<Boolean>
            // The filter is selected before the sheet flag is set.
            viewModel.selectFilter(FilterField.TYPE, "suppliers")
            sheetVisible.value = true
            Unit
        }
        else -> {
            // The slot table is searched for secondArg only when composer.C is true; otherwise, or
            // when nothing matches, the empty list is returned.
            val composer = (firstArg as f0.b_2).a
            val slotTable = composer.c
            var trace: List<Any?> = emptyList()
            if (composer.C) {
                // Find the group (and slot) holding the value, then build its trace
                val reader = slotTable.i()
                var location: f0.g_2? = null
                try {
                    var group = 0
                    search@ while (group < slotTable.b) {
                        // A group's node is checked before its data slots, and a match on the node
                        // records a null slot index.
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // Matching is by identity, either directly or through the a field of a
                            // U.E0_2 wrapper.
                            if (node === secondArg || (node as? U.E0_2)?.a === secondArg) {
                                location = f0.g_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val dataStart = U.L0_2.c(groups, group)
                        val nextGroup = group + 1
                        // Groups take 5 ints each; the slot count is the value at nextGroup*5+4
                        // minus dataStart, or reader.e minus dataStart for the last group, e.g. 13
                        // - 10 gives 3 slots.
                        val dataCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - dataStart
                        for (slot in 0 until dataCount) {
                            val data = reader.h(group, slot)
                            if (data === secondArg || (data as? U.E0_2)?.a === secondArg) {
                                location = f0.g_2(group, slot)
                                break@search
                            }
                        }
                        group = nextGroup
                    }
                } finally {
                    // Closing the reader in finally releases it even when the search throws.
                    reader.c()
                }
                if (location != null) {
                    val groupIndex = location.a
                    val dataIndex = location.b
                    // C is checked again before a second reader is opened for the trace.
                    if (composer.C) {
                        val traceReader = slotTable.i()
                        try {
                            trace = T1.q_2.P(traceReader, groupIndex, dataIndex)
                        } finally {
                            traceReader.c()
                        }
                    }
                    // Runs only when a location was found, combining composer.D() with the trace
                    // through A6.o_2.r0.
                    trace = A6.o_2.r0(composer.D(), trace)
                }
            }
            trace
        }
    })
}
