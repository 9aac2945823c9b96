package app.sales.ui2

import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

// Suspending block that runs the state's suspending call and finishes with Unit.
fun stateBlock(state: SwipeToDismissBoxState): suspend CoroutineScope.() -> Unit = {
    state.reset()
}
