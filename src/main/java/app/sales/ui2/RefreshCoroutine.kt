package app.sales.ui2

import androidx.compose.material3.SwipeToDismissBoxState as l7_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that does nothing except call c on the given object.
 */
class RefreshCoroutine(
        val repository: l7_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.reset()
    }
}
