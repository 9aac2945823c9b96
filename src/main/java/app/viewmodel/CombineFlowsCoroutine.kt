/*
 * Pairs network availability with the sync manager's status flow and collects the pairs,
 * suspending until the combined flow ends; a new value from either side yields a fresh pair.
 */
package app.viewmodel

import kotlinx.coroutines.flow.combine

suspend fun SyncViewModel2.combineFlowsCoroutine() {
    combine(
        connectivityObserver.networkMonitorJob(),
        syncManager.statusFlow
    ) { networkAvailable, dbHasUnsynced -> networkAvailable to dbHasUnsynced }
        .collect { (networkAvailable, dbHasUnsynced) ->
            when {
                // Order matters here: the network-only branch below would also match when both are
                // true.
                networkAvailable && dbHasUnsynced -> {

                }

                networkAvailable -> {

                }
            }
        }
}
