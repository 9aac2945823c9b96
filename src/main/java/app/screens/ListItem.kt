/*
 * Renders ListHeader with the stored ints as the header of ListContent's lazy list, skipping when
 * the composer reports nothing to redo.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import header.ListHeader
import app.compose.Composer
import app.compose.ComposerImpl

class ListItem(
    @JvmField val first: Int,
    @JvmField val second: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the changed bits mark inputs unchanged and the composer currently allows
        // skipping.
        if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ListHeader.render(first, second, composer, 0)
        }
    }
}
