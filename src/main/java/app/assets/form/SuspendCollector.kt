/*
 * Resets the given swipe-to-dismiss state when run as a suspending coroutine block.
 */
package app.assets.form

import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

class SuspendCollector(
    val state: SwipeToDismissBoxState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.reset()
    }
}
