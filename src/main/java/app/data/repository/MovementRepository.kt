package app.data.repository

import app.mapping.movements.toEntity
import app.sync2.MovementsRepository
import com.welrotro.streamhub.domain.models.Movement

class MovementRepository(
    private val dataSource: MovementsRepository
) {

    /**
     * Writes the movement locally as an entity through the source's DAO.
     */
    suspend fun addMovement(movement: Movement) {
        dataSource.dao.add(movement.toEntity())
    }
}
