package folders.usecase

import app.data.repository.NotificationDataHolder
import app.data.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class InitSyncProcess(
    private val repository: NotificationDataHolder,
    private val subscriptionRepository: SubscriptionRepository
){
    /**
     * Does nothing for a null or inactive subscription; the jobs run in the caller's scope, so
     * cancelling it stops them.
     */
    suspend fun execute(scope: CoroutineScope){
        val subscription = subscriptionRepository.subscriptions().first()
        // Both sync jobs are launched in the given scope, only for active subscribers
        if(subscription?.isActive == 1){
            repository.startFolderSync(scope)
            repository.syncFolders(scope)
        }
    }
}
