/*
 * Deletes a list of messages: an active subscription (isActive == 1) gives soft deletes, otherwise
 * each message's entity is hard-deleted. The subscription is read once, so every message in a call
 * gets the same kind of delete.
 */
package app.message.create

import app.data.mapper.toEntity
import app.data.repository.MessageRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.first

class DeleteAllMessagesUseCase(
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(messages: List<Message>): Result<Unit> {
        return try {

            val currentSubscription = subscriptionRepository.subscriptions().first()
            val isSubscribed = currentSubscription != null && currentSubscription.isActive == 1

            // An exception midway leaves earlier messages deleted and returns a failure; an empty
            // list still succeeds.
            for (message in messages) {
                if (isSubscribed) {
                    messageRepository.softDeleteMessage(message)
                } else {
                    messageRepository.hardDelete(message.toEntity())
                }
            }

            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
