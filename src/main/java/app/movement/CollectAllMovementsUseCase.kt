package app.movement

import app.data.repository.MovementRepository

/**
 * Holds only the repository; it declares no methods of its own.
 */
class CollectAllMovementsUseCase(
    val repository: MovementRepository
)
