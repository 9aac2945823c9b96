package app.movement

import app.data.repository.MovementRepository

/**
 * The live movements, as Room changes.
 */
class CollectAllMovementsUseCase(
    val repository: MovementRepository
) {
    operator fun invoke() = repository.observeMovements()
}
