/*
 * Calls reset() on the held SwipeToDismissBoxState to return it to its settled value; the
 * coroutine scope is ignored.
 */
package app.sales.ui2

import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
        val repository: SwipeToDismissBoxState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.reset()
    }
}
