/*
 * Deletes a movement in one of two ways, chosen by the current subscription. With an active
 * subscription, the row is soft-deleted by id and stamped with the time; otherwise the entity is
 * hard-deleted. Exceptions are returned as Result.failure.
 */
package app.movement

import com.welrotro.streamhub.domain.models.Movement
import app.data.repository.MovementRepository
import app.data.repository.SubscriptionRepository
import kotlinx.coroutines.flow.first
import app.mapping.movements.toEntity

class DeleteMovementUseCase(
    val repository: MovementRepository,
    val subscriptionRepository: SubscriptionRepository
) {

    suspend fun execute(movement: Movement): Result<Unit> {
        return try {
            // first() suspends until the subscriptions flow emits, then stops collecting, so only
            // the current value is read.
            val subscription = subscriptionRepository.subscriptions().first()

            // Only the Int 1 counts as active. A null subscription, or any other value, leads to a
            // hard delete.
            if (subscription?.isActive == 1) {
                repository.dataSource.dao.softDelete(movement.id, System.currentTimeMillis())
            } else {
                repository.dataSource.dao.hardDelete(movement.toEntity())
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

/** The name the component builds it under (deleteMovement). */
typealias MovementRepository = DeleteMovementUseCase
