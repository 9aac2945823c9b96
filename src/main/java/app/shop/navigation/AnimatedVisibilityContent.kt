/*
 * Renders one menu entry as an extended floating action button that shows the entry's label and
 * icon in the theme's tertiary container colors. A click sets the shared visibility flag to false
 * and only then runs the entry's own action, so every AnimatedVisibility reading that flag starts
 * its exit. FabContentLambda builds one of these per entry inside an AnimatedVisibility block and
 * passes that block's scope in.
 */
package app.shop.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AnimatedVisibilityContent(
    val variant: Int,
    val item: SkuId,
    val visibleState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Variant 0 and every other value render identical buttons, so the variant passed in does
        // not change the output.
        when (variant) {
            0 -> {
                ExtendedFloatingActionButton(
                    text = { Text(item.label) },
                    icon = { Icon(item.icon, contentDescription = null) },
                    onClick = {
                        visibleState.value = false
                        item.onClick()
                    },
                    shape = MaterialTheme.shapes.large,
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                )
            }

            else -> {
                ExtendedFloatingActionButton(
                    text = { Text(item.label) },
                    icon = { Icon(item.icon, contentDescription = null) },
                    onClick = {
                        visibleState.value = false
                        item.onClick()
                    },
                    shape = MaterialTheme.shapes.large,
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                )
            }
        }
    }
}
