/*
 * Reads the speed once from the coroutine context, then keeps awaiting frames, each handled by a
 * new AnimationFrameAction, until the scope stops being active.
 */
package app.animation

import app.compose.Updater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.animationLoop(owner: SegmentedOptions) {
    val speed: Float = WrappedFunction.initialValue(coroutineContext)
    while (isActive) {
        Updater.clockFor(currentCoroutineContext())
            .withFrameNanos(AnimationFrameAction(owner, speed))
    }
}
