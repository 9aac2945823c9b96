package app.movement

/** Built by the component for MovementsUseCases; no caller uses a member of it. */
class AddMovementUseCase
