/*
 * Soft-deletes a tag by id, passing the current time to the DAO; any exception becomes a failed
 * Result instead of propagating.
 */
package app.tag.usecase

import app.data.repository.StockDataHolder
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Tag

class DeleteTag(
    private val repository: StockDataHolder,
    subscriptionRepository: SubscriptionRepository
) {

    suspend fun delete(tag: Tag): Result<Unit> {

        return try {

            repository.datasource.tagDao.softDelete(tag.id, System.currentTimeMillis())
            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
