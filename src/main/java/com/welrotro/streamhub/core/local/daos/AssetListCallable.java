/*
 * Binds a list of assets and an AssetsDao_Impl into a Function1 over a SQLiteConnection, so a
 * batch update, add or hard delete runs once a connection is supplied.
 */
package com.welrotro.streamhub.core.local.daos;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a list statement of the assets DAO on a connection, chosen by kind
public final class AssetListCallable implements Function1 {
    /**
     * Numbering differs from the single-asset callable: here 0 is update and 1 is add, and any
     * other value hard-deletes.
     */
    public final int kind;
    public final AssetsDao_Impl daoImpl;
    public final List list;

    public AssetListCallable(AssetsDao_Impl assetsDao_Impl, List list, int i) {
        this.kind = i;
        this.daoImpl = assetsDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        List list = this.list;
        AssetsDao_Impl assetsDao_Impl = this.daoImpl;
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
        SQLiteConnection _connection = (SQLiteConnection) p;
        switch (i) {
            case 0:
                return AssetsDao_Impl.updateMultipleOnConnection(assetsDao_Impl, list, _connection);
            case 1:
                return AssetsDao_Impl.addMultipleOnConnection(assetsDao_Impl, list, _connection);
            default:
                return AssetsDao_Impl.hardDeleteMultipleOnConnection(assetsDao_Impl, list, _connection);
        }
    }
}
