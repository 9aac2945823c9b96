/*
 * Declares sale persistence in the same pattern as the other DAOs: single and list add, update and
 * hard delete, soft delete by ids with an updatedAt time, sync marking, clearing, and Flows of all
 * sales or those selected by sync. It also offers lookup by id and by product ids.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.SaleEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface SalesDao {
    Object add(SaleEntity saleEntity, Continuation continuation);

    Object add(List<SaleEntity> list, Continuation continuation);

    Object clearTable(Continuation continuation);

    Flow<List<SaleEntity>> collectAll();

    Flow<List<SaleEntity>> collectBySync();

    Object getById(String id, Continuation<? super SaleEntity> continuation);

    /**
     * Takes a list of product ids and completes with the list of matching SaleEntity rows.
     */
    Object getSalesByProductIds(List<String> list, Continuation<? super List<SaleEntity>> continuation);

    Object hardDelete(SaleEntity sale, Continuation continuation);

    Object hardDelete(List<SaleEntity> list, Continuation continuation);

    /**
     * Selects sales by product id rather than by sale id.
     */
    Object hardDeleteByProduct(String productId, Continuation continuation);

    Object softDelete(String id, long updatedAt, Continuation continuation);

    Object softDelete(List<String> ids, long updatedAt, Continuation continuation);

    /**
     * Soft-deletes the sales of one product, stamping them with updatedAt.
     */
    Object softDeleteByProduct(String productId, long updatedAt, Continuation continuation);

    Object update(SaleEntity saleEntity, Continuation continuation);

    Object update(List<SaleEntity> list, Continuation continuation);

    Object updateAllAsSynchronized(List<String> list, Continuation continuation);
}
