/*
 * Declares tag persistence as suspending calls taking a Continuation, plus Flows. Compared with
 * the asset DAO it has no hard delete, clearing or collect-all.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.TagEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface TagDao {
    Object add(TagEntity tagEntity, Continuation continuation);

    Object add(List<TagEntity> list, Continuation continuation);

    Flow<List<TagEntity>> collectBySync();

    /**
     * Emits the tags whose type matches the given string.
     */
    Flow<List<TagEntity>> collectByType(String type);

    Object getById(String id, Continuation<? super TagEntity> continuation);

    /**
     * Only a single-id soft delete is offered, stamped with updatedAt.
     */
    Object softDelete(String id, long updatedAt, Continuation continuation);

    Object update(TagEntity tagEntity, Continuation continuation);

    Object updateAllAsSynchronized(List<String> list, Continuation continuation);
}
