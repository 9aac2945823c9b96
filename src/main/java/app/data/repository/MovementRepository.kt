/*
 * Stores movements locally through the MovementsRepository dao and starts push and pull sync jobs
 * on Dispatchers.IO in a scope supplied by the caller.
 */
package app.data.repository

import app.mapping.movements.toDomain
import app.mapping.movements.toEntity
import kotlinx.coroutines.flow.map
import app.sync2.MovementsRepository
import app.sync2.MovementsRefresher
import app.sync2.MovementsSyncCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welrotro.streamhub.domain.models.Movement

class MovementRepository(
    val dataSource: MovementsRepository
) {

    suspend fun addMovement(movement: Movement) {
        dataSource.dao.add(movement.toEntity())
    }

    fun observeMovements() = dataSource.dao.collectAll().map { rows -> rows.map { it.toDomain() } }
    /**
     * The deletion time is read from the clock at call time rather than supplied by the caller.
     */
    suspend fun softDeleteMovementsBySaleId(saleId: String) = dataSource.dao.softDeleteBySaleId(saleId, System.currentTimeMillis())
    suspend fun deleteMovementsBySaleId(saleId: String) = dataSource.dao.hardDeleteBySaleId(saleId)

    /** Push: uploads the rows not yet synced, for as long as scope lives. */
    fun collectAllMovements(scope: CoroutineScope) {
        // Each call builds a new collector and launches it. The Job is not returned, so calling
        // twice runs two collectors until the scope ends.
        scope.launch(Dispatchers.IO) { MovementsSyncCollector(dataSource).sync() }
    }

    /** Pull: remote changes newer than the stored last-sync time into Room. */
    fun refreshMovements(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { MovementsRefresher(dataSource).refresh() }
    }
}
