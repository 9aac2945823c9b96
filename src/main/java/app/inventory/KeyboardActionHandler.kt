package app.inventory

import F0.S0_2
import F0.u0_2
import H.W_2

internal class KeyboardActionHandler(
    private val callback: S0_2?,
    private val kind: Int,
) : Function1<W_2, Unit> {
    override operator fun invoke(scope: W_2) {
        when (kind) {
            // Every kind runs the same call; a null callback makes the action a no-op.
            0 -> (callback as u0_2?)?.a()
            1 -> (callback as u0_2?)?.a()
            else -> (callback as u0_2?)?.a()
        }
    }
}
