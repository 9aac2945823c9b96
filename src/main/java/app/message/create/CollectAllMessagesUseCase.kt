package app.message.create

import app.data.repository.MessageRepository

/**
 * Holds only the repository and exposes no operations of its own.
 */
class CollectAllMessagesUseCase(
    private val messageRepository: MessageRepository,
)
