package app.movement

import app.util.ToggleSelection as d0_2

/**
 * Bundles the movement use cases so they travel as one value.
 */
data class MovementsUseCases(
    val addMovement: AddMovementUseCase,
    val updateMovement: UpdateMovementUseCase,
    val deleteMovement: DeleteMovementUseCase,
    val collectAllMovements: CollectAllMovementsUseCase,
    val initSyncProcess: InitSyncProcessUseCase,
    val toggleSelectedMovements: d0_2
)
