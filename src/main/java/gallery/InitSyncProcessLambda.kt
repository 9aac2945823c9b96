/*
 * Starts background asset syncing and customer refreshing, but only when the current subscription
 * is active; otherwise it does nothing.
 */
package gallery

import app.sync2.AssetsSyncJob
import app.sync2.CustomersRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InitSyncProcessLambda(
	private val initSyncProcessUseCase: InitSyncProcessUseCase,
	private val scope: CoroutineScope
) {
	suspend operator fun invoke() {
		// Suspends only until the first subscription emission.
		val hasActiveSubscription = initSyncProcessUseCase.subscriptionRepository.subscriptions().first()
		if (hasActiveSubscription != null && hasActiveSubscription.isActive == 1) {
			// Both jobs are launched separately in the caller's scope, so invoke returns without
			// waiting for either job.
			scope.launch(Dispatchers.IO) {
				AssetsSyncJob(initSyncProcessUseCase.repository.getAssetsSync()).run()
			}
			scope.launch(Dispatchers.IO) {
				CustomersRefresher(initSyncProcessUseCase.repository.getAssetsSync()).refresh()
			}
		}
	}
}
