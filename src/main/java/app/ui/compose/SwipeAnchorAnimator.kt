/*
 * Moves one animated offset between three fixed anchors, falling back to offset for any other
 * value. animateToAnchor records the target and animates only when the current offset differs from
 * the anchor. It marks the target as current even if the animation is interrupted. snapToAnchor
 * jumps straight to whichever target was last requested.
 */
package app.ui.compose

import animation.AnimationDefaults
import app.animation.SheetHost
import interaction.SwipeCenter
import interaction.SwipeEnd
import interaction.SwipeStart
import interaction.SwipeValue
import res.AnimatorHelper
import units.Length

class SwipeAnchorAnimator(
    var offset: Float,
    var startOffset: Float,
    var centerOffset: Float,
    var endOffset: Float,
) {

    var currentState: SwipeValue? = null
    var targetState: SwipeValue? = null

    val animatable = SheetHost(Length(offset), AnimationDefaults.lengthConverter, null, 12)

    suspend fun animateToAnchor(targetValue: SwipeValue) {
        targetState = targetValue
        try {
            val targetOffset = when (targetValue) {
                is SwipeStart -> startOffset
                is SwipeCenter -> centerOffset
                is SwipeEnd -> endOffset
                else -> offset
            }

            // No animation starts when the offset already equals the anchor, but currentState is
            // still updated in the finally block.
            if (!Length.same((animatable.state.value as Length).amount, targetOffset)) {
                AnimatorHelper.animate(animatable, targetOffset, currentState, targetValue)
            }
        } finally {
            currentState = targetValue
        }
    }

    suspend fun snapToAnchor() {
        val target = when (targetState) {
            is SwipeStart -> startOffset
            is SwipeCenter -> centerOffset
            is SwipeEnd -> endOffset
            else -> offset
        }
        // Returning here leaves currentState unchanged, unlike the equal-offset case in
        // animateToAnchor.
        if (Length.same((animatable.state.value as Length).amount, target)) return

        try {
            animatable.snapTo(Length(target))
        } finally {
            currentState = targetState
        }
    }
}
