/*
 * Carries a CustomersDao_Impl and a raw List so that invoke, given a DatabaseConnection, applies
 * one of three static CustomersDao_Impl batch operations to that whole list.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import java.util.List;

public final class CustomersListCallable implements functions.UnaryFunction {

    public final int functionId;

    public final CustomersDao_Impl dao;

    /**
     * The caller's reference itself is stored, so changes made to the list between construction
     * and invoke are what the DAO call sees.
     */
    public final List list;

    public CustomersListCallable(CustomersDao_Impl dao, List list, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 select their own cases; any other value, negatives included, runs executeAddAll.
        switch (functionId) {
            case 0:
                return CustomersDao_Impl.executeUpdateAll(this.dao, this.list, (DatabaseConnection) obj);
            case 1:
                return CustomersDao_Impl.executeHardDeleteAll(this.dao, this.list, (DatabaseConnection) obj);
            default:
                return CustomersDao_Impl.executeAddAll(this.dao, this.list, (DatabaseConnection) obj);
        }
    }
}
