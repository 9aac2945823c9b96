/*
 * Holds a ProductsDao_Impl and a selector, and on invoke runs one of two static ProductsDao_Impl
 * queries that need only the DAO and the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;

public final class ProductsIndexCallable implements functions.UnaryFunction {

    public final int functionId;

    public final ProductsDao_Impl dao;

    public ProductsIndexCallable(ProductsDao_Impl dao, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductsDao_Impl dao = this.dao;
        // The cast runs before the switch, so a wrong argument type throws ClassCastException
        // whichever branch would be taken; 0 runs runCollectAll, anything else runCollectBySync.
        DatabaseConnection connection = (DatabaseConnection) obj;
        switch (this.functionId) {
            case 0:
                return ProductsDao_Impl.runCollectAll(dao, connection);
            default:
                return ProductsDao_Impl.runCollectBySync(dao, connection);
        }
    }
}
