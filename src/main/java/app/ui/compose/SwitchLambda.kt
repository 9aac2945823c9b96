/*
 * Holds up to six captured values and, chosen by kind, runs one no-argument computation on them.
 * Kind 0 builds a DateSelectionState from three nullable longs, a validator and a locale. Kinds 1
 * and 2 OR together values read from state holders. Every other kind copies the captured values
 * onto the first argument and, when its b or c field changes, drops its stored entry.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.state.ProductsState
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import java.util.Locale

internal class SwitchLambda(
	private val firstArg: Any?,
	private val secondArg: Any?,
	private val thirdArg: Any?,
	private val fourthArg: Any?,
	private val fifthArg: Any?,
	private val sixthArg: Any?,
	private val kind: Int
) : Function0<Any?> {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				val a0 = firstArg as Long?
				val a1 = secondArg as Long?
				val a2 = thirdArg as Long?
				val a3 = fourthArg as U6.h
				val a4 = fifthArg as DateValidator
				val a5 = sixthArg as Locale
				return DateSelectionState(a0, a1, a2, a3, 0, a4, a5)
			}
			1 -> {
				@Suppress("UNCHECKED_CAST")
				val a0 = firstArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a1 = secondArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a2 = thirdArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a3 = fourthArg as State<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a4 = fifthArg as State<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a5 = sixthArg as MutableState<kotlin.Any?>
				// Reading stops at the first true, so later states are not read in that call; a
				// null Boolean value throws on the cast.
				return a0.value as Folder? != null || a1.value as Folder? != null || a2.value as Product? != null ||
					a3.value as kotlin.Boolean || (a4.value as ProductsState).showTagsSheet || a5.value as kotlin.Boolean
			}
			2 -> {
				@Suppress("UNCHECKED_CAST")
				val a0 = firstArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a1 = secondArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a2 = thirdArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a3 = fourthArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a4 = fifthArg as MutableState<kotlin.Any?>
				@Suppress("UNCHECKED_CAST")
				val a5 = sixthArg as MutableState<kotlin.Any?>
				// All six holders must contain non-null Booleans, or the cast throws.
				return (a0.value as kotlin.Boolean || a1.value as kotlin.Boolean || a2.value as kotlin.Boolean || a3.value as kotlin.Boolean || a4.value as kotlin.Boolean || a5.value as kotlin.Boolean)
			}
			else -> {
				val a0 = firstArg as d0.b_2
				val a1 = secondArg as d0.i_2
				val a2 = thirdArg as d0.e_2
				val a3 = fourthArg as String?
				@Suppress("UNCHECKED_CAST")
				val a4 = sixthArg as Array<kotlin.Any?>
				// changed tracks only b and c; a, d and e are overwritten without counting as a
				// change.
				var changed: Int
				if (a0.b != a2) {
					a0.b = a2
					changed = 1
				} else {
					changed = 0
				}
				// c is compared with ==, so an equal string does not count as a change.
				if (!(a0.c == a3)) {
					a0.c = a3
					changed = 1
				}
				a0.a = a1
				a0.d = fifthArg
				a0.e = a4
				val entry = a0.f
				// The entry is dropped and c() is called only when an entry exists and b or c
				// changed; otherwise it is kept.
				if (entry != null) {
					if (changed != 0) {
						entry.Y()
						a0.f = null
						a0.c()
					}
				}
				return kotlin.Unit
			}
		}
	}
}
