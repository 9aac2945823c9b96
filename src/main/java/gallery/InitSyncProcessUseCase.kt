package gallery

import app.data.repository.ConfigDataHolder
import app.data.repository.SubscriptionRepository

/**
 * Both properties are public because InitSyncProcessLambda reads them directly.
 */
class InitSyncProcessUseCase(
	val repository: ConfigDataHolder,
	val subscriptionRepository: SubscriptionRepository,
) {

}
