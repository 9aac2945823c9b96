package app.sales.ui2

import Q.l7_2
import Z6.C_2

// Suspending block that runs the state's suspending call and finishes with Unit.
fun stateBlock(state: l7_2): suspend C_2.() -> Unit = {
    state.c()
}
