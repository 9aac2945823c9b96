/*
 * Declares asset persistence as suspending calls that take a Continuation, plus two Flows. The
 * add, update and hardDelete calls each come in single-entity and list forms. softDelete takes ids
 * and a deletedAt time, updateAllAsSynchronized takes ids, and clearTable takes nothing.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.AssetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface AssetsDao {
    Object add(AssetEntity assetEntity, Continuation continuation);

    Object add(List<AssetEntity> list, Continuation continuation);

    Object clearTable(Continuation continuation);

    Flow<List<AssetEntity>> collectAll();

    /**
     * collectBySync and collectAll both emit whole lists, so observers receive the full list again
     * on each emission.
     */
    Flow<List<AssetEntity>> collectBySync();

    Object getAll(Continuation<? super List<AssetEntity>> continuation);

    Object hardDelete(AssetEntity assetEntity, Continuation continuation);

    Object hardDelete(List<AssetEntity> list, Continuation continuation);

    /**
     * Takes the id and a timestamp rather than an entity.
     */
    Object softDelete(String id, long deletedAt, Continuation continuation);

    Object softDelete(List<String> ids, long deletedAt, Continuation continuation);

    Object update(AssetEntity assetEntity, Continuation continuation);

    Object update(List<AssetEntity> list, Continuation continuation);

    /**
     * Takes ids as strings, not entities.
     */
    Object updateAllAsSynchronized(List<String> list, Continuation continuation);
}
