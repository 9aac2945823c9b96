/*
 * Moves a Dp animatable to a target elevation. It does nothing when the value is already there and
 * jumps straight to the target when wasVisible is false. Otherwise it rebuilds the interaction
 * matching the current value and passes both the old and new interactions to
 * SettleAnimations.settle.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.ui.motion.SettleAnimations
import kotlinx.coroutines.CoroutineScope

class SwipeSettleLambda(
    val animatable: Animatable<Dp, AnimationVector1D>,
    val targetValue: Dp,
    val wasVisible: Boolean,
    val elevation: ElevationValues,
    val interaction: Interaction?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (animatable.value != targetValue) {
            if (!wasVisible) {
                animatable.snapTo(targetValue)
            } else {
                val current = animatable.value
                // Rebuild the interaction whose elevation the value currently rests at.
                val from: Interaction? = when (current) {
                    elevation.pressedElevation -> PressInteraction.Press(Offset.Zero)
                    elevation.hoveredElevation -> HoverInteraction.Enter()
                    elevation.focusedElevation -> FocusInteraction.Focus()
                    elevation.draggedElevation -> DragInteraction.Start()
                    else -> null
                }
                // The rebuilt interaction is a new object, not the one originally emitted.
                SettleAnimations.settle(animatable, targetValue, from, interaction)
            }
        }
    }
}
