/*
 * Starts background message sync only for an active subscriber, reading the first subscription
 * emission once. Otherwise it returns without doing anything. When subscribed, it launches two IO
 * coroutines in the caller's scope: MessagesSyncCollector and MessagesFirebaseSync, both over the
 * repository's data source.
 */
package app.message.create

import app.data.repository.MessageRepository
import app.data.repository.SubscriptionRepository
import app.sync2.UserSyncCollector as MessagesFirebaseSync
import app.sync2.MessagesSyncCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InitSyncProcessUseCase(
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend fun init(scope: CoroutineScope) {
        // ✅ 1. Suscribirse al flujo de suscripciones para verificar si es válido el acceso
        val connection = subscriptionRepository.subscriptions().first()

        val isSubscribed = connection != null && connection.isActive == 1

        if (!isSubscribed) {
            return
        }

        // ✅ 2. Iniciar la sincronización SOLO si el usuario está suscrito
        val dataSource = messageRepository.dataSource

        // init returns right after launching, and both jobs run concurrently for as long as the
        // scope lives.
        scope.launch(Dispatchers.IO) {
            MessagesSyncCollector(dataSource).sync()
        }

        scope.launch(Dispatchers.IO) {
            MessagesFirebaseSync(dataSource)(this)
        }
    }
}
