/*
 * Renders one of several small composable bodies, chosen by an integer kind fixed when the
 * instance is built, so one class can serve as the content lambda for many buttons, list items and
 * animated sections. The companion holds shared ready-made instances, and invoke ignores its scope
 * argument and branches only on kind. Several kinds draw identical content. Kinds with no branch
 * of their own, such as 5, 8 or 19, fall through to the label-icon row.
 */
package app.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welrotro.streamhub.R
import components.StatusMessage
import icons.AppIcons
import sections.SectionTitle

/**
 * Any Int is accepted as kind and nothing checks it. The comments inside each branch name the
 * scope the caller is expected to provide, but the parameter is never read.
 */
class ScreenContent(@JvmField val kind: Int) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        // Kinds are grouped by the output they share. For example, FourthTextButton holds kind 4,
        // which matches the 1, 4, 7, 18 group below, so it shows the retry text rather than
        // anything specific to a fourth button.
        when (this.kind) {
            0, 3, 6, 17 -> {
                // scope: RowScope
                Text(text = stringResource(R.string.cancel))
                return
            }

            1, 4, 7, 18 -> {
                // scope: RowScope
                Text(text = stringResource(R.string.retry))
                return
            }

            2 -> {
                // scope: RowScope
                Icon(AppIcons.labelIcon(), contentDescription = null, Modifier.size(18.dp))
                // The 8dp spacer separates the 18dp decorative icon from the label, which has no
                // content description. Both are laid out inside the caller's row.
                Spacer(Modifier.width(8.dp))
                Text(text = "Asignar etiquetas")
                return
            }

            9 -> {
                // scope: RowScope
                Text(text = stringResource(R.string.generating_password))
                return
            }

            10 -> {
                // scope: RowScope
                Text(text = stringResource(R.string.request_add_include_option))
                return
            }

            11 -> {
                // scope: AnimatedVisibilityScope
                Text(text = stringResource(R.string.select_customer_message))
                return
            }

            // This branch is meant for a column scope but builds its own full-width Row. The 16dp
            // padding and 16dp gaps, with vertical centering, line the large icon up beside the
            // two stacked lines of text.
            12 -> {
                // scope: ColumnScope
                Row(Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Unlike the 18dp label icon, this 40dp icon has a content description and
                    // takes the theme's primary tint.
                    Icon(AppIcons.productIcon(), "Select a product", Modifier.size(40.dp),
                        tint = MaterialTheme.colorScheme.primary)
                    Column {
                        Text(text = "Seleccionar producto",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium)
                        Text(text = "Elige un producto de tu inventario",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium)
                    }
                }
                return
            }

            13 -> {
                // scope: LazyItemScope
                SectionTitle(stringResource(R.string.order_status_started))
                return
            }

            14 -> {
                // scope: LazyItemScope
                SectionTitle(stringResource(R.string.order_status_progress))
                return
            }

            // Kinds 15 and 16 both pass true as the first StatusMessage argument and differ only
            // in their title and message resources.
            15 -> {
                // scope: LazyItemScope
                StatusMessage(true,
                    title = stringResource(R.string.order_planned_delivery_date),
                    message = stringResource(R.string.order_status_is_on_the_way))
                return
            }

            16 -> {
                // scope: LazyItemScope
                StatusMessage(true,
                    title = stringResource(R.string.in_transit_order),
                    message = stringResource(R.string.calculate_life_span))
                return
            }

            else -> {
                // scope: RowScope
                Icon(AppIcons.labelIcon(), contentDescription = null, Modifier.size(18.dp))
                // This branch is reached by SecondOutlinedButton (5), ThirdOutlinedButton (8),
                // FallbackOutlinedButton (19) and any other unmatched kind. It draws the same
                // icon, spacer and text as kind 2.
                Spacer(Modifier.width(8.dp))
                Text(text = "Asignar etiquetas")
                return
            }
        }
    }

    /**
     * Each instance holds nothing but its kind, so a single shared object can serve every call
     * site that needs that content. The field names do not follow the numeric order of the kinds.
     */
    companion object {
        @JvmField val FirstItem = ScreenContent(13)
        @JvmField val FirstOutlinedButton = ScreenContent(2)
        @JvmField val FirstTextButton = ScreenContent(0)
        @JvmField val FourthItem = ScreenContent(16)
        @JvmField val FourthTextButton = ScreenContent(4)
        @JvmField val SecondItem = ScreenContent(14)
        @JvmField val SecondOutlinedButton = ScreenContent(5)
        @JvmField val SecondTextButton = ScreenContent(1)
        @JvmField val SeventhTextButton = ScreenContent(9)
        @JvmField val TenthTextButton = ScreenContent(18)
        @JvmField val SixthTextButton = ScreenContent(7)
        @JvmField val ThirdItem = ScreenContent(15)
        @JvmField val ThirdOutlinedButton = ScreenContent(8)
        @JvmField val ThirdTextButton = ScreenContent(3)
        @JvmField val NinthTextButton = ScreenContent(17)
        @JvmField val FifthTextButton = ScreenContent(6)
        @JvmField val FallbackOutlinedButton = ScreenContent(19)
        @JvmField val EighthTextButton = ScreenContent(10)
        @JvmField val AnimatedVisibilityContent = ScreenContent(11)
        @JvmField val ProductCard = ScreenContent(12)
    }
}
