/*
 * Wraps many one-argument callbacks in a single function object: [id] is fixed at construction and
 * picks a branch in invoke. [target] and [argument] are also captured once, while the call's value
 * changes on each invocation. Most numbered branches treat that value as an index, take that
 * element from the argument list and pass it to the target. The other branches draw, forward a
 * result to a future, turn a packed scroll delta into one axis, or register an insets listener
 * under a use counter. Branches return either Unit or a fresh C.s0_2 built from a branch number
 * and the captured objects.
 */
package app.sales.ui2

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.welrotro.streamhub.core.local.daos.ItemLambda
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// Several single-argument lambdas share this class; [id] selects the body to run.
class DispatchLambda(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any id outside 0 to 27, including a negative one, falls through to the final else
        // branch, so an unexpected id runs the insets registration instead of failing.
        when (id) {
            0 -> {
                // The value must be a Number, and toInt truncates it, so 2.7 selects element 2; an
                // index outside the list throws before the target runs.
                val index = (value as Number).toInt()
                // Only this branch hands the target both the index and the element; the other
                // index branches pass the element alone.
                return (target as Q.x2_2).invoke(index, (argument as List<*>)[index])
            }

            1 -> {
                val index = (value as Number).toInt()
                return (target as X5.M).invoke((argument as List<*>)[index])
            }

            2 -> {
                val index = (value as Number).toInt()
                return (target as X5.M).invoke((argument as List<*>)[index])
            }

            3 -> {
                val index = (value as Number).toInt()
                return (target as ItemLambda).invoke((argument as List<*>)[index])
            }

            4 -> {
                val popup = target as f1.w_2
                popup.setPositionProvider(argument as f1.y_2)
                popup.o()
                return f1.h()
            }

            5 -> {
                val index = (value as Number).toInt()
                return (target as ItemLambda).invoke((argument as List<*>)[index])
            }

            6 -> {
                val index = (value as Number).toInt()
                // Here the argument must be an ArrayList, not just any List, or the cast throws
                // ClassCastException.
                return (target as ItemLambda).invoke((argument as ArrayList<*>)[index])
            }

            7 -> {
                val index = (value as Number).toInt()
                return (target as ItemLambda).invoke((argument as ArrayList<*>)[index])
            }

            8 -> {
                (value as C0.c0_2).h(target as C0.d0_2, 0, 0, (argument as g0.w_2).x)
                return Unit
            }

            9 -> {
                val index = (value as Number).toInt()
                return (target as ItemLambda).invoke((argument as List<*>)[index])
            }

            10 -> {
                // Completion handler: forwards the deferred's outcome to the future's completer.
                val error = value as Throwable?
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                if (error != null) {
                    // A CancellationException cancels the future instead of failing it, so anyone
                    // waiting on the future sees a cancellation rather than an error.
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    // The result is read from the argument only when no error arrived.
                    completer.set((argument as Z6.I_2).v())
                }
                return Unit
            }

            11 -> {
                C0.c0_2.n(value as C0.c0_2, target as C0.d0_2, 0, 0, (argument as n0.l_2).x, 4)
                return Unit
            }

            12 -> {
                C0.c0_2.n(value as C0.c0_2, target as C0.d0_2, 0, 0, (argument as n0.L_2).J, 4)
                return Unit
            }

            13 -> {
                (value as C0.c0_2).h(target as C0.d0_2, 0, 0, (argument as q.x_2).c.g())
                return Unit
            }

            14 -> {
                val state = target as app.animation.J_2
                val entry = argument as app.animation.G_2
                // The entry is added first and the flag set second, and the returned object keeps
                // both state and entry.
                state.a.b(entry)
                state.b.value = true
                return C.s0_2(6, state, entry)
            }

            15 -> {
                val scope = target as Z6.C_2
                Z6.E_2.C(scope, null, app.animation.B0_2(argument as app.animation.D0_2, null), 1)
                return app.animation.C0_2()
            }

            16 -> {
                val owner = target as app.animation.D0_2
                val child = argument as app.animation.D0_2
                owner.j.add(child)
                return C.s0_2(7, owner, child)
            }

            17 -> {
                val owner = target as app.animation.D0_2
                val entry = argument as r.w0_2
                // Unlike branches 16 and 18, this branch adds nothing to the owner before it
                // builds its result.
                return C.s0_2(8, owner, entry)
            }

            18 -> {
                val owner = target as app.animation.D0_2
                val entry = argument as r.z0_2
                owner.i.add(entry)
                return C.s0_2(9, owner, entry)
            }

            19 -> {
                val drawScope = value as E0.J_2
                drawScope.a()
                // Branch 19 passes the target's field a, while branch 20 passes the target itself;
                // both call drawScope.a() before drawing.
                p0.e_2.b0(drawScope, (target as n0.A_2).a, argument as n0.n_2, 0.0f, null, 60)
                return Unit
            }

            20 -> {
                val drawScope = value as E0.J_2
                drawScope.a()
                p0.e_2.b0(drawScope, target as n0.g_2, argument as n0.n_2, 0.0f, null, 60)
                return Unit
            }

            21 -> {
                (target as w.l_2).c(argument as w.j_2)
                return Unit
            }

            22 -> {
                val position = (value as m0.b_2).a
                (target as Function0<*>).invoke()
                // The target callback has already run by this point, so it runs before the holder
                // gets the new entry built from the position.
                val holder = argument as t.l_2
                val entry = t.j_2(position)
                holder.a.value = entry
                return Unit
            }

            23 -> {
                val change = value as u.Q_2
                val state = argument as u.v_2
                val node = target as u.o_2
                val delta = change.a
                val scaled: Long
                // When W0() is true the delta is multiplied by -1, which reverses its direction
                // before the axis is picked.
                if (node.W0()) {
                    scaled = m0.b_2.g(delta, -1.0f)
                } else {
                    scaled = m0.b_2.g(delta, 1.0f)
                }
                // Picks the packed component that matches the orientation.
                val axisValue = Float.fromBits(
                    (if (node.I == u.R0_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // The high 32 bits hold the horizontal float and the low 32 bits the vertical one:
                // for scaled 0x3F800000_40000000, a horizontal node reads 1.0f and a vertical node
                // reads 2.0f.
                u.v_2.b(state, node.H.d(axisValue))
                return Unit
            }

            24 -> {
                (target as C.m_2).a.k(argument as u.C_2)
                return Unit
            }

            25 -> {
                val change = value as u.Q_2
                val handler = target as R.w_2
                val node = argument as u.w0_2
                val scaled = m0.b_2.g(change.a, 1.0f)
                val orientation = node.I
                val axisValue = Float.fromBits(
                    (if (orientation == u.R0_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // A handler with a equal to 0 routes the axis value through its receiver; any
                // other a calls the stored function with it directly.
                when (handler.a) {
                    0 -> {
                        val receiver = handler.b as R.y_2
                        R.u_2.a(receiver.n, receiver.e(axisValue))
                    }

                    else -> {
                        (handler.b as u.I_2).a.invoke(axisValue)
                    }
                }
                return Unit
            }

            26 -> {
                val change = value as u.Q_2
                val scroller = target as u.v1_2
                val config = argument as u.y1_2
                val delta = change.a
                // The third argument to m0.b_2.a is 1 for horizontal configurations and 2 for
                // every other orientation.
                scroller.a(
                    1,
                    if (config.d == u.R0_2.Horizontal) m0.b_2.a(delta, 0.0f, 1) else m0.b_2.a(delta, 0.0f, 2)
                )
                return Unit
            }

            27 -> {
                val state = target as u.a2_2
                val pending = state.e
                // The pending value is cleared before the callback runs, so a value the callback
                // stores back into e is kept, not wiped.
                state.e = 0.0f
                (argument as Function1<Float, *>).invoke(pending)
                return Unit
            }

            else -> {
                val insetsHolder = target as y.q0_2
                val view = argument as View
                val listener = insetsHolder.u
                // Registers the listener only for the first user of the holder.
                if (insetsHolder.t == 0) {
                    app.ui2.H_2.l(view, listener)
                    // A view that is already attached gets no attach callback, so insets are
                    // requested at once.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    app.ui2.O.j(view, listener)
                }
                // The counter goes up on every call, even when nothing was registered: a third
                // call sees t equal to 2 and only raises it to 3.
                insetsHolder.t++
                return C.s0_2(10, insetsHolder, view)
            }
        }
    }
}
