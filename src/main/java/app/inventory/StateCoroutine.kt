package app.inventory

import androidx.compose.material3.SwipeToDismissBoxState as l7_2
import kotlinx.coroutines.CoroutineScope as C_2

// Coroutine body that suspends until the state's c() call completes.
internal class StateCoroutine(private val repository: l7_2) : suspend (C_2) -> Unit {
    override suspend operator fun invoke(scope: C_2) {
        // Suspends the coroutine until c() returns; no result is kept.
        repository.reset()
    }
}
