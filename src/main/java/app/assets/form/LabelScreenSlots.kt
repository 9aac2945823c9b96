/*
 * Enumerates five fixed pieces of a label screen, each of which draws itself when invoked from a
 * composable: a leading icon with a label, two section titles taken from string resources, and two
 * vertical spacers of 12 dp.
 */
package app.assets.form

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.SectionTitle
import app.ui.icons.assignLabelsIcon

enum class LabelScreenSlots {
    LandingMarketing, RequestsHelper, ItemSpacer, SecondSectionTitle, TrailingSpacer;

    @Composable
    operator fun invoke() {
        when (this) {
            // The icon, spacer and text are emitted as siblings with no container of their own, so
            // the 8 dp width spacer separates them only when the caller invokes this inside a Row.
            LandingMarketing -> {
                Icon(
                    imageVector = assignLabelsIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("Asignar etiquetas")
            }
            RequestsHelper -> SectionTitle(stringResource(2131886372))
            ItemSpacer -> Spacer(modifier = Modifier.height(12.dp))
            SecondSectionTitle -> SectionTitle(stringResource(2131886265))
            TrailingSpacer -> Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
