/*
 * Keeps its repositories public so InitSyncProcessLambda can read them.
 */
package gallery

import app.data.repository.ConfigDataHolder
import app.data.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope

class InitSyncProcessUseCase(
	val repository: ConfigDataHolder,
	val subscriptionRepository: SubscriptionRepository,
) {
	/**
	 * Each call builds a new lambda for this use case and the given scope and runs it once.
	 */
	suspend operator fun invoke(scope: CoroutineScope) = InitSyncProcessLambda(this, scope)()
}
