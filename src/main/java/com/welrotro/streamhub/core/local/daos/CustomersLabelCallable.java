/*
 * Binds a String key and a CustomersDao_Impl to a selector so invoke can run one of four static
 * CustomersDao_Impl lookups, passing the key, the DAO and the supplied DatabaseConnection in that
 * order.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;

public final class CustomersLabelCallable implements functions.UnaryFunction {

    public final int functionId;

    /**
     * Forwarded unchanged as the first argument of the selected lookup; nothing here checks it for
     * null or emptiness.
     */
    public final String key;

    public final CustomersDao_Impl dao;

    public CustomersLabelCallable(String key, CustomersDao_Impl dao, int functionId) {
        this.functionId = functionId;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 2 have their own cases and every other value falls to the default: with
        // key k, selector 2 calls queryById(k, dao, conn), while 3 and 99 both call
        // queryActiveByFolder(k, dao, conn).
        switch (functionId) {
            case 0:
                return CustomersDao_Impl.queryActiveByFolderOnce(this.key, this.dao, (DatabaseConnection) obj);
            case 1:
                return CustomersDao_Impl.queryCustomerWithSales(this.key, this.dao, (DatabaseConnection) obj);
            case 2:
                return CustomersDao_Impl.queryById(this.key, this.dao, (DatabaseConnection) obj);
            default:
                return CustomersDao_Impl.queryActiveByFolder(this.key, this.dao, (DatabaseConnection) obj);
        }
    }
}
