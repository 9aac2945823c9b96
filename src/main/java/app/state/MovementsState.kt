package app.state

/**
 * Movements screen state; the string fields start empty, and an empty error means none.
 */
data class MovementsState(
    val selectedMovements: List<MovementDetailed> = emptyList(),
    val productId: String = "",
    val type: String = "",
    val customerId: String = "",
    val error: String = "",
    val loading: Boolean = false
)
