/*
 * Holds movement screen state: selected movements, product, type and customer inputs, and error
 * and loading flags.
 */
package app.state

import com.welrotro.streamhub.domain.models.Movement

data class MovementsState(
    val selectedMovements: List<Movement> = emptyList(),
    val productId: String = "",
    val type: String = "",
    val customerId: String = "",
    val error: String = "",
    val loading: Boolean = false
)
