/*
 * Bundles the message use cases and the selection toggle into one holder, so callers take a single
 * dependency.
 */
package app.message.create

import app.util.ToggleSelection

data class MessagesUseCases(
    val addMessage: AddMessageUseCase,
    val updateMessage: CreateMessageUseCase,
    val deleteMessage: DeleteMessageUseCase,
    val deleteAllMessages: DeleteAllMessagesUseCase,
    val collectAllMessages: CollectAllMessagesUseCase,
    val initSyncProcess: InitSyncProcessUseCase,
    val toggleSelectedMessages: ToggleSelection
)
