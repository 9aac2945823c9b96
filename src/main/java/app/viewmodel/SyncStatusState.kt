/*
 * Keeps the view model's sync status current. It combines network availability with the selected
 * ids and writes each combined result to the view model's status field.
 */
package app.viewmodel

import app.network.NetworkAvailability
import kotlinx.coroutines.flow.combine

class SyncStatusState(private val viewModel: SyncViewModel2) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = combine(
        viewModel.connectivityObserver.networkMonitorJob(),
        viewModel.syncManager.selectedIdsFlow as kotlinx.coroutines.flow.Flow<Set<Any?>>,
        FilterSuppliersFunction(3, null, 0) as suspend (NetworkAvailability, Set<Any?>) -> ScoreViewState
    ).collect { viewModel._status.value = it }
}
