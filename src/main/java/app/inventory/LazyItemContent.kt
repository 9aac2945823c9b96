/*
 * Builds one of two single-line text fields for a lazy list item, choosing the branch by kind: 0
 * takes the first, any other value the second. Each branch may skip work through the `$changed`
 * check, then reads the current text from valueState and builds its modifier, style, options and
 * colors. It keeps two handlers in composer slots, then hands everything to K5_2.b. The same
 * valueState feeds the displayed value, the change handler and the label, so all three see one
 * piece of state.
 */
package app.inventory

import F0.S0_2
import Q.A5_2
import Q.J0_2
import Q.J7
import Q.K0_2
import Q.K5_2
import Q.K6_2
import Q.L6_2
import Q.M7
import U.d0_2
import U.l_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.ComposerImpl as r_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.input.ValueChangeHandler
import app.input.ValueLabel
import app.sales.ui2.CartSymbols
import c0.e_2
import g0.o_2
import n0.q_2

// Content of two `item` blocks, each a single-line text field whose IME action
// runs the keyboard callback; kind selects the variant.
internal class LazyItemContent(
    private val callback: S0_2?,
    private val valueState: d0_2<String>,
    private val kind: Int,
) : Function3<Any, m_2, Int, Unit> {
    /**
     * The item scope argument is never read; only the composer and `$changed` drive the output.
     */
    override operator fun invoke(`$this$item`: Any, `$composer`: m_2, `$changed`: Int) {
        val fieldModifier = o_2.b
        // Slot contents are compared by identity against this object to find slots that hold no
        // handler yet.
        val nullKey = l_2.a
        val composer = `$composer` as r_2
        when (kind) {
            0 -> {
                // The mask keeps bits 0 and 4, so the test passes only when bit 4 is set and bit 0
                // is clear: `$changed` 0x10 gives 16 and may skip, 0x11 gives 17 and always
                // rebuilds. On a skip, Q() is called and nothing below runs.
                if ((`$changed` and 0x11) == 16 && composer.z()) {
                    composer.Q()
                    return
                }
                val value = valueState.value
                val modifier = a_2.p(c_2.c(fieldModifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val textStyle = (composer.j(L6_2.a) as K6_2).e
                val keyboardOptions = H.Y_2.a(0, 0, 3, 119)
                // Each K() lookup sits between V with its own key number and p(false); the two
                // branches use different key numbers for the same steps.
                composer.V(892135814)
                val callbackChanged = composer.f(callback)
                var actionHandler = composer.K()
                // A stored handler is reused unless f(callback) reports a change or the slot is
                // still empty, so passing a new callback yields a fresh KeyboardActionHandler
                // bound to it.
                if (callbackChanged || actionHandler === nullKey) {
                    actionHandler = KeyboardActionHandler(callback, 0)
                    composer.g0(actionHandler)
                }
                val onAction = actionHandler as (H.W_2) -> Unit
                composer.p(false)
                val keyboardActions = H.X_2(47, onAction)
                // Focused, unfocused and disabled container colors all read the same G field, so
                // the field keeps one container color in every state.
                val focusedContainerColor = (composer.j(K0_2.a) as J0_2).G
                val unfocusedContainerColor = (composer.j(K0_2.a) as J0_2).G
                val disabledContainerColor = (composer.j(K0_2.a) as J0_2).G
                val indicatorColor = q_2.g
                val defaultColor = q_2.h_2
                // indicatorColor fills two slots and one slot is null; every other slot gets
                // defaultColor.
                val colors: J7 = A5_2.c(composer.j(K0_2.a) as J0_2, composer)
                    .b(defaultColor, defaultColor, defaultColor, defaultColor, focusedContainerColor,
                        unfocusedContainerColor, disabledContainerColor, defaultColor, defaultColor, defaultColor,
                        null, indicatorColor, indicatorColor, defaultColor, defaultColor, defaultColor, defaultColor,
                        defaultColor, defaultColor,
                        defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                        defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                        defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                        defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor)
                composer.V(892091740)
                var changeHandler = composer.K()
                // Unlike the action handler there is no change check here, so the handler is made
                // once per slot and is not rebuilt when valueState is a different object on a
                // later pass.
                if (changeHandler === nullKey) {
                    changeHandler = ValueChangeHandler(valueState, 7)
                    composer.g0(changeHandler)
                }
                val onValueChange = changeHandler as (String) -> Unit
                composer.p(false)
                // The first branch passes ButtonComposables.ITEM_1 and ITEM_2 and a label built
                // from ValueLabel with kind 7, matching the change handler's kind 7.
                K5_2.b(
                    value, onValueChange, modifier, false, null, null,
                    ButtonComposables.ITEM_1, ButtonComposables.ITEM_2,
                    e_2.e(-10122222, ValueLabel(valueState, 7), composer),
                    null, keyboardOptions, keyboardActions, true, 0, 0, textStyle, colors, composer,
                    918553008, 12582912, 1866872
                )
            }
            else -> {
                if ((`$changed` and 0x11) == 16 && composer.z()) {
                    composer.Q()
                    return
                }
                val value = valueState.value
                // Same skip rule as the first branch; only the padding values and the count passed
                // to a_2.p differ.
                val modifier = a_2.p(c_2.c(fieldModifier, 1.0f), 0.0f, 8.0f, 0.0f, 4.0f, 5)
                val textStyle = (composer.j(L6_2.a) as K6_2).e
                val keyboardOptions = H.Y_2.a(0, 0, 3, 119)
                composer.V(613670190)
                val callbackChanged = composer.f(callback)
                var actionHandler = composer.K()
                if (callbackChanged || actionHandler === nullKey) {
                    // Kind 2 takes the same hide path as kind 0, so both branches close the
                    // keyboard.
                    actionHandler = KeyboardActionHandler(callback, 2)
                    composer.g0(actionHandler)
                }
                val onAction = actionHandler as (H.W_2) -> Unit
                composer.p(false)
                val keyboardActions = H.X_2(47, onAction)
                val focusedContainerColor = (composer.j(K0_2.a) as J0_2).G
                val unfocusedContainerColor = (composer.j(K0_2.a) as J0_2).G
                val disabledContainerColor = (composer.j(K0_2.a) as J0_2).G
                val indicatorColor = q_2.g
                // This branch builds colors through M7.d instead, adding the J0_2 field a in one
                // slot, using indicatorColor for three slots and 0L for the rest.
                val colors: J7 = M7.d(
                    0L, 0L, 0L, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                    (composer.j(K0_2.a) as J0_2).a, null, indicatorColor, indicatorColor, indicatorColor,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147468943, 4095
                )
                composer.V(613630040)
                var changeHandler = composer.K()
                if (changeHandler === nullKey) {
                    // Kind 10 here pairs with ValueLabel kind 10 below, as 7 pairs with 7 in the
                    // first branch.
                    changeHandler = ValueChangeHandler(valueState, 10)
                    composer.g0(changeHandler)
                }
                val onValueChange = changeHandler as (String) -> Unit
                composer.p(false)
                // CartSymbols add and remove symbols take the places that ButtonComposables items
                // hold in the first branch.
                K5_2.b(
                    value, onValueChange, modifier, false, null, null,
                    CartSymbols.addSymbol, CartSymbols.removeSymbol,
                    e_2.e(25382409, ValueLabel(valueState, 10), composer),
                    null, keyboardOptions, keyboardActions, true, 0, 0, textStyle, colors, composer,
                    918553008, 12582912, 1866872
                )
            }
        }
    }
}
