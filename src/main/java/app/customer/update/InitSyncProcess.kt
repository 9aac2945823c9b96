/*
 * Starts customer synchronisation only when the subscription is active. It reads the first emitted
 * subscription and, when isActive is 1, launches a local sync job and a remote sync job in the
 * caller's scope. Each job runs on the IO dispatcher, and both share the gateway's dataSource.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.domain.gateways.CustomerGateway
import app.data.repository.SubscriptionRepository
import app.sync2.CustomersLocalSyncJob
import app.sync2.CustomersRemoteSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class InitSyncProcess(
    repository: CustomerLocalRepository,
    private val subscription: SubscriptionRepository
) {
    private val repository: CustomerGateway = repository

    suspend fun initSyncProcess(scope: CoroutineScope) {
        // This local val shadows the subscription property, so the repository has to be read
        // through this.subscription.
        val subscription = this.subscription.subscriptions().firstOrNull()
        if (subscription != null && subscription.isActive == 1) {
            val dataSource = repository.dataSource
            // The two launches are independent. The jobs run concurrently, and initSyncProcess
            // returns without waiting for either one.
            scope.launch(Dispatchers.IO) {
                CustomersLocalSyncJob(dataSource).run()
            }
            scope.launch(Dispatchers.IO) {
                CustomersRemoteSyncJob(dataSource).run()
            }
        }
    }
}
