/*
 * Holds a CustomersDao_Impl and a selector, and on invoke runs one of two static CustomersDao_Impl
 * queries that need only the DAO and the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;

public final class CustomersIndexCallable implements functions.UnaryFunction {

    public final int functionId;

    public final CustomersDao_Impl dao;

    public CustomersIndexCallable(CustomersDao_Impl dao, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomersDao_Impl dao = this.dao;
        // The cast runs before the switch, so a wrong argument type throws ClassCastException
        // whichever branch would be taken; 0 runs queryBySync, anything else queryAllActive.
        DatabaseConnection connection = (DatabaseConnection) obj;
        switch (this.functionId) {
            case 0:
                return CustomersDao_Impl.queryBySync(dao, connection);
            default:
                return CustomersDao_Impl.queryAllActive(dao, connection);
        }
    }
}
