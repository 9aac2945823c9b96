/*
 * Deletes a folder, choosing the kind of delete from the subscription's active flag. Any
 * exception, including one thrown while reading the subscription, is wrapped in a failed Result.
 */
package folders.usecase

import app.data.mapper.toRecord
import app.data.repository.NotificationDataHolder
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Folder
import kotlinx.coroutines.flow.first

class DeleteFolder(
    private val repository: NotificationDataHolder,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(folder: Folder): Result<Unit> {
        return try {
            val subscription = subscriptionRepository.subscriptions().first()
            // Active subscribers get a soft delete; everyone else deletes the record outright
            if(subscription?.isActive == 1){
                // Only the id and the current time are passed; no other folder field is used on
                // this path.
                repository.softDeleteFolder(folder.id, System.currentTimeMillis())
                return Result.success(Unit)
            }
            repository.hardDeleteFolder(folder.toRecord())
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
