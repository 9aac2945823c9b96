package app.assets.form

import androidx.compose.material3.SwipeToDismissBoxState as l7_2
import kotlinx.coroutines.CoroutineScope

class SuspendCollector(
    val state: l7_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any suspension or cancellation comes from the state's c() call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.reset()
    }
}
