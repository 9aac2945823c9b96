/*
 * Pulses forever, launching each step as a concurrent child of the given scope with one shared
 * spring spec; because invoke returns Nothing, the loop ends only by cancellation.
 */
package app.ui.compose

import U.j0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class PulseAnimationLoop(
    val animatable: Animatable<Float, AnimationVector1D>,
    val items: List<*>,
    val state: j0_2,
    val floatState: MutableFloatState,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // Damping ratio 0.6, stiffness 200, visibility threshold 0.1.
        val animationSpec = SpringSpec(0.6f, 200.0f, 0.1f)
        // Starts a pulse, waits 650 ms, then waits for that pulse to finish before the next one.
        while (true) {
            val pulse = scope.async(block = PulseStepLambda(animatable, animationSpec, items, state, floatState))
            // The delay runs alongside the pulse. A 400 ms pulse gives rounds every 650 ms, while
            // after a 900 ms pulse the next round starts when it ends.
            delay(650L)
            pulse.await()
        }
    }
}
