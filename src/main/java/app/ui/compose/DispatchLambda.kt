/*
 * Bundles many one-argument callbacks into one class and picks the behaviour by the kind fixed at
 * construction. Each branch casts its argument to the type it expects, so a wrong type throws
 * ClassCastException. Branches either perform a side effect and return Unit, or compute a value:
 * halving a number, building a float triple, reading an asset id, restoring text with a selection,
 * or a null check.
 */
package app.ui.compose

import androidx.compose.material3.internal.ParentSemanticsNode
import com.welrotro.streamhub.domain.models.Asset

internal class DispatchLambda(
	val kind: Int
) : Function1<Any?, Any?> {

	/**
	 * The secondary constructor ignores its argument and always selects kind 10.
	 */
	constructor(ignored: Function0<*>) : this(10)

	override fun invoke(p0: Any?): Any? {
		// Several kinds share code: 0 and 16; 2, 3 and 8; 5, 14 and 15; 7 and 11; 6, 17 and 19;
		// 23, 24 and 27.
		when (kind) {
			0 -> {
				M0.x_2.b(p0 as M0.l_2)
				return Unit
			}
			1 -> {
				val receiver = p0 as M0.l_2
				val range = M0.j_2(C2.c_2(14), C2.c_2(14))
				M0.v_2.u.a(receiver, range)
				return Unit
			}
			2 -> {
				M0.x_2.h(p0 as M0.l_2)
				return Unit
			}
			3 -> {
				M0.x_2.h(p0 as M0.l_2)
				return Unit
			}
			4 -> {
				val value = p0 as Float
				// Example: 3f becomes 1.5f.
				return value * 0.5f
			}
			5 -> {
				M0.x_2.f(p0 as M0.l_2, 0)
				return Unit
			}
			6 -> {
				return Unit
			}
			7 -> {
				return true
			}
			8 -> {
				M0.x_2.h(p0 as M0.l_2)
				return Unit
			}
			9 -> {
				(p0 as M0.l_2).j(M0.v_2.w, Unit)
				return Unit
			}
			10 -> {
				(p0 as n0.H_2).a(1f)
				return Unit
			}
			11 -> {
				return true
			}
			12 -> {
				M0.x_2.f(p0 as M0.l_2, 4)
				return Unit
			}
			13 -> {
				val config = p0 as app.animation.M
				// Each of 90, 180, 270 and 360 is passed twice, and the second values rise from
				// 300 to 6000, the same figure assigned here.
				config.a = 6000
				config.a(90f, 300).b = T.T_2.b
				config.a(90f, 1500)
				config.a(180f, 1800)
				config.a(180f, 3000)
				config.a(270f, 3300)
				config.a(270f, 4500)
				config.a(360f, 4800)
				config.a(360f, 6000)
				return Unit
			}
			14 -> {
				M0.x_2.f(p0 as M0.l_2, 0)
				return Unit
			}
			15 -> {
				M0.x_2.f(p0 as M0.l_2, 0)
				return Unit
			}
			16 -> {
				M0.x_2.b(p0 as M0.l_2)
				return Unit
			}
			17 -> {
				return Unit
			}
			18 -> {
				val values = p0 as List<*>
				// The list needs at least three numeric entries, or indexing throws; going through
				// Number accepts Int and Double entries alike.
				return TripleFloatState(
					(values[0] as Number).toFloat(),
					(values[1] as Number).toFloat(),
					(values[2] as Number).toFloat()
				)
			}
			19 -> {
				return Unit
			}
			20 -> {
				val node = p0 as ParentSemanticsNode
				// The node's y flag is cleared before it is passed on, and this branch returns
				// false rather than Unit.
				node.y = false
				E0.f_2.o(node)
				return false
			}
			21 -> {
				val asset = p0 as Asset
				return asset.id
			}
			22 -> {
				val state = p0 as g2.C_2
				state.d = 0
				state.f = false
				state.g = false
				return Unit
			}
			23 -> {
				// Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
				return (p0 as Int) / 2
			}
			24 -> {
				return (p0 as Int) / 2
			}
			25 -> {
				@Suppress("UNCHECKED_CAST")
				val list = p0 as List<Any>
				val textValue = list[0]
				val textSaver = P0.C_2.a
				@Suppress("UNCHECKED_CAST")
				val text = (if (textValue == false || textValue == null) null else (textSaver.c as Function1<Any, Any?>).invoke(textValue) as P0.g_2)!!
				val selectionValue = list[1]
				val selectionSaver = P0.C_2.p
				@Suppress("UNCHECKED_CAST")
				val selection = (if (selectionValue == false || selectionValue == null) null else (selectionSaver.c as Function1<Any, Any?>).invoke(selectionValue) as P0.L_2)!!
				// Only the selection's a field is passed on, with null as the third argument.
				return V0.w_2(text, selection.a, null)
			}
			26 -> {
				return p0 == null
			}
			27 -> {
				return (p0 as Int) / 2
			}
			28 -> {
				p0 as B.z_2
				return B.b_2(R3.g_2.m(B.z_2.b))
			}
			else -> {
				// Any kind not matched above, including negatives, runs the same code as kind 28.
				p0 as B.z_2
				return B.b_2(R3.g_2.m(B.z_2.b))
			}
		}
	}
}
