/*
 * Binds a String key and a ProductsDao_Impl to a selector so invoke can run one of four static
 * ProductsDao_Impl lookups, passing the key, the DAO and the supplied DatabaseConnection in that
 * order.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;

public final class ProductsLabelCallable implements functions.UnaryFunction {

    public final int functionId;

    /**
     * Forwarded unchanged as the first argument of the selected lookup; nothing here checks it for
     * null or emptiness.
     */
    public final String key;

    public final ProductsDao_Impl dao;

    public ProductsLabelCallable(String key, ProductsDao_Impl dao, int functionId) {
        this.functionId = functionId;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 2 have their own cases and the rest fall to the default: with key k,
        // selector 1 calls runCollectByFolder(k, dao, conn), while 3 and 50 both call
        // runGetByFolder(k, dao, conn).
        switch (this.functionId) {
            case 0:
                return ProductsDao_Impl.runGetProductsByEmail(this.key, this.dao, (DatabaseConnection) obj);
            case 1:
                return ProductsDao_Impl.runCollectByFolder(this.key, this.dao, (DatabaseConnection) obj);
            case 2:
                return ProductsDao_Impl.runGetById(this.key, this.dao, (DatabaseConnection) obj);
            default:
                return ProductsDao_Impl.runGetByFolder(this.key, this.dao, (DatabaseConnection) obj);
        }
    }
}
