/*
 * Declares warranty access: a suspending add of one entity and a Flow of warranty lists for a
 * given sale id.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.WarrantyEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface WarrantyDao {
    /**
     * The add call completes with no value.
     */
    Object add(WarrantyEntity warrantyEntity, Continuation continuation);

    Flow<List<WarrantyEntity>> collectBySaleId(String saleId);
}
