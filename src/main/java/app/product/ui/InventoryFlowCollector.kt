package app.product.ui

import F0.g1_2
import U.d0_2
import app.viewmodel.DashboardViewModel

/**
 * Ties the view model's refresh flow to a mutable state holder.
 */
public object InventoryFlowCollector {

    /**
     * Recoge el flujo del view model con el colector ligado al estado.
     */
    public suspend fun collectRefresh(
        viewModel: DashboardViewModel,
        mutableState: d0_2
    ) {
        // Suspends for as long as the flow keeps emitting, so it should run in a coroutine scoped
        // to the screen.
        viewModel.refreshFlow.collect(g1_2(mutableState, 3))
    }
}
