/*
 * Lays out the expandable action menu and the button that toggles it. Variant 0 and unlisted
 * values stack every SkuId as a button in a column with 16 dp spacing, and wrap each one in its
 * own AnimatedVisibility that follows the shared visibleState flag. Variant 1 draws the overflow
 * icon button that flips that flag. The flag is the only link between the two: the toggle writes
 * it, the list entries read it, and each entry's click sets it back to false.
 */
package app.shop.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class FabContentLambda(
    val items: List<SkuId>,
    val visibleState: MutableState<Boolean>,
    val variant: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    items.forEachIndexed { i: Int, item: SkuId ->
                        // Items nearer the end of the list start their entrance earlier.
                        AnimatedVisibility(
                            visible = visibleState.value,
                            enter = fadeIn(tween(delayMillis = (items.size - i) * 30)) +
                                slideInVertically(tween(delayMillis = (items.size - i) * 30)) { -it },
                            exit = fadeOut(tween()) + slideOutVertically { -it },
                        ) {
                            AnimatedVisibilityContent(0, item, visibleState)(this)
                        }
                    }
                }
            }

            1 -> {
                // The caller must pass a RowScope here, because any other scope makes this cast
                // throw.
                with(scope as RowScope) {
                    // The toggle is hidden while there are no items to reveal.
                    AnimatedVisibility(visible = !items.isEmpty()) {
                        IconButton(onClick = { visibleState.value = !visibleState.value }) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                    }
                }
            }

            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    items.forEachIndexed { i: Int, item: SkuId ->
                        AnimatedVisibility(
                            visible = visibleState.value,
                            enter = fadeIn(tween(delayMillis = (items.size - i) * 30)) +
                                slideInVertically(tween(delayMillis = (items.size - i) * 30)) { -it },
                            exit = fadeOut(tween()) + slideOutVertically { -it },
                        ) {
                            AnimatedVisibilityContent(1, item, visibleState)(this)
                        }
                    }
                }
            }
        }
    }
}
