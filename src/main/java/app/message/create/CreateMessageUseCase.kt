/*
 * Updates an existing message after checking, in order, an active subscription, non-blank fields
 * and a free title; every outcome, including an exception from the update, comes back as a Result
 * instead of being thrown.
 */
package app.message.create

import app.data.repository.MessageRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.flow.first

class CreateMessageUseCase(
    private val repository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(
        message: Message,
        title: String,
        description: String
    ): Result<Unit> {
        // Verificar suscripción activa
        val subscription = subscriptionRepository.subscriptions().first()
        // Only an isActive value of exactly 1 passes; a null first emission, or a value such as 0,
        // stops here before any field validation.
        if (subscription == null || subscription.isActive != 1) {
            return Result.failure(IllegalStateException("Funci\u00f3n disponible solo para suscriptores activos"))
        }

        // Validaciones
        if (title.isBlank() || description.isBlank()) {
            return Result.failure(IllegalArgumentException("T\u00edtulo y descripci\u00f3n son obligatorios"))
        }

        // The trimmed title is both checked and stored, so " Promo " and "Promo" count as the same
        // title.
        if (repository.existsByTitle(title.trim(), message.id)) {
            return Result.failure(IllegalArgumentException("Ya existe un mensaje con este t\u00edtulo"))
        }

        // Actualizar mensaje completo; el cuarto campo se reinicia a 0
        val updatedMessage = message.copy(
            message.id,
            title.trim(),
            description.trim(),
            0,
            updatedAt = System.currentTimeMillis()
        )

        return try {
            repository.update(updatedMessage)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
