package app.inventory

import androidx.compose.ui.platform.SoftwareKeyboardController as S0_2
import androidx.compose.ui.platform.SoftwareKeyboardController as u0_2
import androidx.compose.foundation.text.KeyboardActionScope as W_2

internal class KeyboardActionHandler(
    private val callback: S0_2?,
    private val kind: Int,
) : Function1<W_2, Unit> {
    override operator fun invoke(scope: W_2) {
        when (kind) {
            // Every kind runs the same call; a null callback makes the action a no-op.
            0 -> (callback as u0_2?)?.hide()
            1 -> (callback as u0_2?)?.hide()
            else -> (callback as u0_2?)?.hide()
        }
    }
}
