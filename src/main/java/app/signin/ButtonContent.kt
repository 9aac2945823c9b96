/*
 * Compose content lambda for a button that shows one text label. The string comes from a string
 * resource, and its text style comes from the DataStoreProvider read through DataStoreLocal.
 */
package app.signin

import app.compose.Composer
import app.compose.ComposerImpl
import app.layout.ButtonScope
import app.ui.compose.DataStoreLocal
import app.ui.compose.DataStoreProvider
import app.ui.compose.Scaffold2
import app.ui.screens3.StringResources

object ButtonContent : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, i: Int) {
        // When the tested bits of the changed flags equal 16 and the composer is skipping, the
        // whole group is skipped and nothing is emitted.
        if ((i and 17) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            Scaffold2.Text(
                StringResources.getString(composer, 2131886822),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ((composer as ComposerImpl).consume(
                    DataStoreLocal.key
                ) as DataStoreProvider).style,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
