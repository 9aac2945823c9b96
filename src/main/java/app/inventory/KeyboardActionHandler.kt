/*
 * Hides the software keyboard through the given controller when invoked as a keyboard action;
 * every kind does the same, and a null controller does nothing.
 */
package app.inventory

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionHandler(
    private val callback: SoftwareKeyboardController?,
    private val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> callback?.hide()
            1 -> callback?.hide()
            else -> callback?.hide()
        }
    }
}
