package app.sync2

import app.settings.PreferenceKeys
import app.sync.UpsertCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class CustomersRemoteSyncJob(private val sync: CustomersSync) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        // The collector receives this state flow, so it can write a new value and trigger a fresh
        // query.
        val lastSync = MutableStateFlow(sync.syncDataStore.observeSubscription(PreferenceKeys.customersLastSyncKey))

        // Restarts the remote request whenever the last sync value changes
        val remoteSyncJob = lastSync
            .flatMapLatest { sync.firebaseDatasource.collectList(it) }

        // Runs until the flow completes or the coroutine is cancelled; an error in the remote flow
        // propagates, as nothing catches it.
        remoteSyncJob.collect(
            UpsertCollector(sync, lastSync)
        )

    }

}
