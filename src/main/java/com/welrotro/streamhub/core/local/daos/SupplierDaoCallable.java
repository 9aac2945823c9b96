/*
 * Binds a SuppliersDao_Impl into a Function1 over a SQLiteConnection so one of its two supplier
 * queries runs once a connection is supplied. No entity or id is bound.
 */
package com.welrotro.streamhub.core.local.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs one of the suppliers DAO statements on a connection, chosen by kind
public final class SupplierDaoCallable implements Function1 {
    public final int kind;
    public final SuppliersDao_Impl daoImpl;

    public SupplierDaoCallable(SuppliersDao_Impl suppliersDao_Impl, int i) {
        this.kind = i;
        this.daoImpl = suppliersDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int i = this.kind;
        SuppliersDao_Impl suppliersDao_Impl = this.daoImpl;
        SQLiteConnection _connection = (SQLiteConnection) p;
        // 0 selects the sync-pending query; every other value runs the active-suppliers query.
        switch (i) {
            case 0:
                return SuppliersDao_Impl.querySyncPending(suppliersDao_Impl, _connection);
            default:
                return SuppliersDao_Impl.queryActiveSuppliers(suppliersDao_Impl, _connection);
        }
    }
}
