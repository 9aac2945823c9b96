/*
 * Removes an asset in one of two ways. If the first subscription value is active, the row is
 * soft-deleted with a deletion time; otherwise the row is hard-deleted.
 */
package gallery

import app.data.repository.ConfigDataHolder
import app.data.repository.SubscriptionRepository
import app.mapping.AssetMapper
import com.welrotro.streamhub.domain.models.Asset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DeleteAssetUseCase(
	private val repository: ConfigDataHolder,
	private val subscriptionRepository: SubscriptionRepository
) {
	suspend fun delete(asset: Asset): Result<Unit> {
		return try {
			withContext(Dispatchers.IO) {
				// first() suspends only until the subscription flow emits once; that value may be
				// null.
				val hasActiveSubscription = subscriptionRepository.subscriptions().first()
				// Only isActive == 1 counts as active, so a null subscription or isActive 0 leads
				// to a hard delete.
				if (hasActiveSubscription != null && hasActiveSubscription.isActive == 1) {
					
					val currentTime = System.currentTimeMillis()
					repository.getAssetsSync().dao.softDelete(asset.id, currentTime)
				} else {
					// The domain asset is mapped back to an entity and passed as a one-element
					// list.
					repository.getAssetsSync().dao.hardDelete(listOf(AssetMapper.toEntity(asset)))
					
				}
			}
			Result.success(Unit)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
