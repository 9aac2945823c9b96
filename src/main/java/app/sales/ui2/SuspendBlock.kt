package app.sales.ui2

import androidx.compose.material3.SwipeToDismissBoxState as l7_2
import kotlinx.coroutines.CoroutineScope as C_2

// Suspending block that runs the state's suspending call and finishes with Unit.
fun stateBlock(state: l7_2): suspend C_2.() -> Unit = {
    state.reset()
}
