/*
 * Creates a message for an active subscriber. It reads the first subscription emission, then
 * rejects a missing or inactive subscription, blank fields and duplicate titles. Only then does it
 * store a new message with a random UUID id. Every rejection is returned as a failure Result.
 */
package app.message.create

import app.data.mapper.toEntity
import app.data.repository.MessageRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Message
import java.util.UUID
import kotlinx.coroutines.flow.first

class AddMessageUseCase(
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(
        title: String,
        description: String
    ): Result<Unit> {

        // Validaciones de negocio (no toca la UI)
        val currentSubscription = subscriptionRepository.subscriptions().first()
        // Only isActive == 1 counts as active, and a null subscription is rejected too.
        if (currentSubscription == null || currentSubscription.isActive != 1) {
            return Result.failure(
                IllegalStateException("Función disponible solo para suscriptores activos")
            )
        }

        // isBlank also rejects whitespace-only input, so the trimmed values stored below are never
        // empty.
        if (title.isBlank() || description.isBlank()) {
            return Result.failure(
                IllegalArgumentException("Título y descripción son obligatorios")
            )
        }

        // Uniqueness is checked on the trimmed title, as it is stored.
        val exists = messageRepository.existsByTitle(
            title = title.trim(),
            except = ""
        )
        if (exists) {
            return Result.failure(
                IllegalArgumentException("Ya existe un mensaje con este título")
            )
        }

        // A single clock read makes createdAt and updatedAt equal on a new message.
        val now = System.currentTimeMillis()

        val message = Message(
            id = UUID.randomUUID().toString(),
            title = title.trim(),
            description = description.trim(),
            0,
            createdAt = now,
            updatedAt = now
        )
        // Repository exceptions become a failure Result instead of propagating to the caller.
        return try {
            messageRepository.add(message.toEntity())
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
