package app.movement

import data.MovementRepository

/**
 * Holds only the repository; it declares no methods of its own.
 */
class CollectAllMovementsUseCase(
    val repository: MovementRepository
)
