/*
 * Deletes each selected movement in turn, storing the latest failure's message as the error, then
 * clears the selection even if some deletions failed.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

class LoadMovementsLambda(private val owner: MovementsViewModel) {
    suspend operator fun invoke() {
        for (movement in owner.movementSelectionFlow.value.selectedMovements) {
            owner.useCases.deleteMovement.execute(movement).onFailure { error ->
                owner._selectionState.update { state -> state.copy(error = error.localizedMessage ?: "") }
            }
        }
        // Runs after the loop, so failed movements are dropped from the selection too.
        owner._selectionState.update { it.copy(selectedMovements = emptyList()) }
    }
}
