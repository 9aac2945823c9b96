/*
 * Re-exports the message InitSyncProcessUseCase under a distinct name in this package.
 */
package app.message.usecase

typealias MessagesInitSyncProcessUseCase = app.message.create.InitSyncProcessUseCase
