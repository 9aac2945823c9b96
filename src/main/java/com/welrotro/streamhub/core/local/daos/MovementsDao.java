/*
 * Declares movement persistence as suspending calls taking a Continuation, plus Flows for all
 * movements and for those selected by sync. The add, update and hard delete calls come in single
 * and list forms. Soft delete takes ids and an updatedAt time. Movements can also be deleted, hard
 * or soft, by the sale they belong to.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.MovementEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface MovementsDao {
    Object add(MovementEntity movementEntity, Continuation continuation);

    Object add(List<MovementEntity> list, Continuation continuation);

    Object clearTable(Continuation continuation);

    Flow<List<MovementEntity>> collectAll();

    Flow<List<MovementEntity>> collectBySync();

    /**
     * Looks up one movement by id; the Continuation receives the MovementEntity.
     */
    Object getById(String id, Continuation<? super MovementEntity> continuation);

    Object hardDelete(MovementEntity movement, Continuation continuation);

    Object hardDelete(List<MovementEntity> list, Continuation continuation);

    /**
     * Selects movements by sale id instead of by movement id.
     */
    Object hardDeleteBySaleId(String saleId, Continuation continuation);

    Object softDelete(String id, long updatedAt, Continuation continuation);

    Object softDelete(List<String> ids, long updatedAt, Continuation continuation);

    /**
     * Soft-deletes every movement of one sale, stamping each with updatedAt.
     */
    Object softDeleteBySaleId(String saleId, long updatedAt, Continuation continuation);

    Object update(MovementEntity movementEntity, Continuation continuation);

    Object update(List<MovementEntity> list, Continuation continuation);

    Object updateAllAsSynchronized(List<String> list, Continuation continuation);
}
