package app.message.create

import app.data.repository.MessageRepository

/**
 * Emits every message not deleted.
 */
class CollectAllMessagesUseCase(
    private val messageRepository: MessageRepository,
) {
    operator fun invoke() = messageRepository.collectAll()
}
