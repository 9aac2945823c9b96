package app.inventory

import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that suspends until the state's c() call completes.
internal class StateCoroutine(private val repository: SwipeToDismissBoxState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends the coroutine until c() returns; no result is kept.
        repository.reset()
    }
}
