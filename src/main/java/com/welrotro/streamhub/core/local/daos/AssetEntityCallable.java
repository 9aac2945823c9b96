/*
 * Binds one asset and an AssetsDao_Impl into a Function1 over a SQLiteConnection, so the DAO's
 * add, update or hard-delete helper for that asset runs once a connection is supplied. The chosen
 * static helper's result is returned unchanged.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.AssetEntity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a single-asset statement of the assets DAO on a connection, chosen by kind
public final class AssetEntityCallable implements Function1 {
    /**
     * 0 selects add and 1 selects update; every other value, not only 2, falls to hard delete.
     */
    public final int kind;
    public final AssetsDao_Impl daoImpl;
    public final AssetEntity entity;

    public AssetEntityCallable(AssetsDao_Impl assetsDao_Impl, AssetEntity assetEntity, int i) {
        this.kind = i;
        this.daoImpl = assetsDao_Impl;
        this.entity = assetEntity;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        AssetEntity assetEntity = this.entity;
        AssetsDao_Impl assetsDao_Impl = this.daoImpl;
        // The argument must be a SQLiteConnection; anything else throws ClassCastException.
        SQLiteConnection _connection = (SQLiteConnection) p;
        switch (i) {
            case 0:
                return AssetsDao_Impl.addSingleOnConnection(assetsDao_Impl, assetEntity, _connection);
            case 1:
                return AssetsDao_Impl.updateSingleOnConnection(assetsDao_Impl, assetEntity, _connection);
            default:
                return AssetsDao_Impl.hardDeleteSingleOnConnection(assetsDao_Impl, assetEntity, _connection);
        }
    }
}
