/*
 * Frame callback that, while the owner is unfinished, turns each frame time into elapsed time
 * since the first frame, divided by speed, and hands it to the owner.
 */
package app.animation

import app.compose.SelectionState
import kotlin.math.roundToLong

internal class AnimationFrameAction(
    private val owner: SegmentedOptions,
    private val speed: Float
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val startFrame = owner.startFrame
        if (!owner.isFinished()) {
            // On the first frame, record its time and set the selection state.
            if (startFrame.get() == Long.MIN_VALUE) {
                startFrame.set(frameTime)
                (owner.holder.state as SelectionState).value = true
            }
            // Elapsed time since the first frame, scaled by the speed unless it is zero.
            var ms: Long = frameTime - startFrame.get()
            if (speed != 0.0f) {
                // For example, an elapsed 1000 at speed 2.0 becomes 500.
                ms = (ms / speed.toDouble()).roundToLong()
            }
            owner.setFrameTime(ms)
            owner.advance(ms, speed == 0.0f)
        }
    }
}
