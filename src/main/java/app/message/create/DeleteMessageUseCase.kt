/*
 * Deletes one message. When the first subscription emission has isActive == 1, it goes through the
 * repository's soft delete. Otherwise, including when there is no subscription, the mapped entity
 * is hard-deleted. Exceptions from the lookup or the delete are returned as a failure Result.
 */
package app.message.create

import app.data.mapper.toEntity
import app.data.repository.MessageRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.first

class DeleteMessageUseCase(
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(message: Message): Result<Unit> {
        return try {

            val currentSubscription = subscriptionRepository.subscriptions().first()
            val isSubscribed = currentSubscription != null && currentSubscription.isActive == 1

            if (isSubscribed) {
                messageRepository.softDeleteMessage(message)
            } else {
                messageRepository.hardDelete(message.toEntity())
            }

            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
