/*
 * Stacks the expandable item list above a single main button and animates both from the same
 * inputs. The list appears only when visibleState is true, contextual is false and activeItem is
 * null. The main button crossfades between three layouts chosen from contextual and activeItem. It
 * hands that choice to Fab, along with every callback and the navigator.
 */
package app.shop.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class FabCrossfadeContent(
    val contextual: Boolean,
    val activeItem: SkuId?,
    val visibleState: MutableState<Boolean>,
    val items: List<SkuId>,
    val title: String,
    val navigator: NavController,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val style: State<Boolean>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val colors = visibleState.value && !contextual && activeItem == null
            // The list fades in after a 50 ms delay and fades out over 150 ms, which is shorter
            // than the 200 ms crossfade below.
            val enter = fadeIn(tween(delayMillis = 50))
            val exit = fadeOut(tween(durationMillis = 150))
            AnimatedVisibility(
                visible = colors,
                enter = enter,
                exit = exit,
            ) {
                FabContentLambda(items, visibleState, 0)(this)
            }
            val state =
                if (contextual) {
                    "contextual"
                } else if (activeItem != null) {
                    "empty"
                } else {
                    "normal"
                }
            // Each change of the state string fades the old and new Fab over 200 ms, so both are
            // drawn for a moment at the same time.
            Crossfade(
                targetState = state,
                animationSpec = tween(durationMillis = 200),
                label = "fab_crossfade",
            ) { fabState ->
                Fab(
                    state = fabState,
                    activeItem = activeItem,
                    title = title,
                    navigator = navigator,
                    visibleState = visibleState,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                    onTertiaryClick = onTertiaryClick,
                    style = style,
                )
            }
        }
    }
}
