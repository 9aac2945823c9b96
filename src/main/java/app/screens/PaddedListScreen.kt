/*
 * Screen body that gets the inner padding from its caller and shows a padded, spaced lazy column.
 * It wraps the content in a remembered ListContent built from first, second and items. The content
 * lambda therefore keeps its identity across recompositions until one of those three inputs
 * changes. startReplaceGroup and end must stay paired around that lookup.
 */
package app.screens

import layout.Arrangements
import layout.PaddingValues
import layout.PaddingValuesImpl
import lazycolumn.LazyLists
import app.compose.ComposeDefaults
import app.compose.Composer
import app.compose.ComposerImpl
import app.compose.MutableState

class PaddedListScreen(
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val items: MutableState<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var t = changed
        // When the caller gave no change bits for innerPadding (bits 0x6 clear), it is compared
        // here: 0x4 means changed, 0x2 unchanged.
        if ((t and 0x6) == 0) t = t or if ((composer as ComposerImpl).changed(innerPadding)) 0x4 else 0x2
        // Example: t = 0x12 may skip, while t = 0x14 masks to 0x10 and recomposes.
        if ((t and 0x13) == 0x12 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.c,
                innerPadding,
            )
            val f = 16f
            // The content gets 16 on every side, and rows are spaced 12 apart.
            val contentPadding = PaddingValuesImpl(f, f, f, f)
            val verticalArrangement = Arrangements.spacedBy(12f)
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(14600511)
            // Non-short-circuit or makes every changed call run on each pass.
            val anyChanged = impl.changed(first) or impl.changed(second) or impl.changed(items)
            // The list content is remembered and only rebuilt when one of its inputs changed.
            var remembered = impl.rememberedValue()
            // ComposeDefaults.empty means nothing is stored yet, as on the first composition.
            if (anyChanged || remembered === ComposeDefaults.empty) {
                remembered = ListContent(first, second, items)
                impl.updateRememberedValue(remembered)
            }
            val content = remembered as Function1<*, *>
            // Closes the replace group opened by startReplaceGroup.
            impl.end(false)
            LazyLists.lazyColumn(
                modifier,
                null,
                contentPadding,
                verticalArrangement,
                null,
                null,
                false,
                null,
                content,
                impl,
                24960,
                490,
            )
        }
    }
}
