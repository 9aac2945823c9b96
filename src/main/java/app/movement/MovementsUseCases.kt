/*
 * Bundles every movement use case and a ToggleSelection into one data class, so they can be passed
 * around together.
 */
package app.movement

import app.util.ToggleSelection

data class MovementsUseCases(
    val addMovement: AddMovementUseCase,
    val updateMovement: UpdateMovementUseCase,
    val deleteMovement: DeleteMovementUseCase,
    val collectAllMovements: CollectAllMovementsUseCase,
    val initSyncProcess: InitSyncProcessUseCase,
    val toggleSelectedMovements: ToggleSelection
)
