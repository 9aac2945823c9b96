/*
 * Writes values into a shared state holder, or reads one from it, with kind choosing the cast
 * applied to the incoming argument. Most kinds cast the argument and store it, and an argument of
 * the wrong type throws before anything is written. Kinds 3 and 5 only read the state: kind 3
 * passes it to a receiver and kind 5 returns a packed value.
 */
package app.ui.screens

import U.d0_2
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Supplier

class StateSetter(
    val state: d0_2,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                val result = state
                val y = any as Boolean
                result.setValue(y)
                return Unit
            }

            1 -> {
                val result = state
                val y = any as String
                result.setValue(y)
                return Unit
            }

            2 -> {
                val result = state
                val y = any as String
                result.setValue(y)
                return Unit
            }

            3 -> {
                val receiver = any as M0.l_2
                // The state is read twice, once as CharSequence and once as String. It must hold a
                // String for the second cast, and j() runs only when X6.h.t0 returns false for
                // that text.
                if (!X6.h.t0(state.getValue() as CharSequence)) {
                    val value = state.getValue() as String
                    receiver.j(M0.v_2.K, value)
                }
                return Unit
            }

            4 -> {
                val result = state
                val y = any as Boolean
                result.setValue(y)
                return Unit
            }

            5 -> {
                // 0L shl 32 is 0, so the upper half of the long is always zero. If Q6.a_2.Z
                // returns 5, the result holds 5. If it returns -1, masking leaves 4294967295. The
                // state must hold a Number.
                val offset = any as c1.c_2
                // x stays 0, y is the rounded state value
                return c1.j_2(
                    Q6.a_2.Z(
                        (state.getValue() as Number).toFloat()
                    ).toLong() and 0xffffffffL or (0L shl 32)
                )
            }

            6 -> {
                val result = state
                val y = any as Boolean
                result.setValue(y)
                return Unit
            }

            7 -> {
                val result = state
                val y = any as String
                result.setValue(y)
                return Unit
            }

            8 -> {
                val result = state
                val y = any as String
                result.setValue(y)
                return Unit
            }

            9 -> {
                val result = state
                val y = any as String
                result.setValue(y)
                return Unit
            }

            10 -> {
                val result = state
                val y = any as String
                result.setValue(y)
                return Unit
            }

            // The string is discarded, but the cast still runs, so a non-String argument throws
            // and the state is not set to false.
            11 -> {
                (any as String).let { ignored ->
                    state.setValue(false)
                }

                return Unit
            }

            12 -> {
                // Only this kind accepts null, and it stores null as the value.
                val supplier = any as Supplier?
                val result = state
                result.setValue(supplier)
                return Unit
            }

            else -> {
                val result = state
                // Kind 13 and every other unlisted kind land here. Folder is non-nullable, so a
                // null argument throws before setValue.
                val y = any as Folder
                result.setValue(y)
                return Unit
            }
        }
    }

}
