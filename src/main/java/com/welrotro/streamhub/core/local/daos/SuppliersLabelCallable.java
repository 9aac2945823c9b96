/*
 * Binds a String key and a SuppliersDao_Impl to a selector so invoke can run one of three static
 * SuppliersDao_Impl lookups, passing the key, the DAO and the supplied DatabaseConnection in that
 * order.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;

public final class SuppliersLabelCallable implements functions.UnaryFunction {

    public final int functionId;

    /**
     * Forwarded unchanged as the first argument; no null or emptiness check happens here.
     */
    public final String key;

    public final SuppliersDao_Impl dao;

    public SuppliersLabelCallable(String key, SuppliersDao_Impl dao, int functionId) {
        this.functionId = functionId;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // With key k, selector 0 calls queryByFolder(k, dao, conn), 1 calls queryById, and any
        // other value such as 2 or -1 calls collectFolderSuppliers.
        switch (this.functionId) {
            case 0:
                return SuppliersDao_Impl.queryByFolder(this.key, this.dao, (DatabaseConnection) obj);
            case 1:
                return SuppliersDao_Impl.queryById(this.key, this.dao, (DatabaseConnection) obj);
            default:
                return SuppliersDao_Impl.collectFolderSuppliers(this.key, this.dao, (DatabaseConnection) obj);
        }
    }
}
