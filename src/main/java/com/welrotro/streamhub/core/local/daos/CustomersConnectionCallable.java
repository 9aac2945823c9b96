/*
 * Captures a CustomersDao_Impl and a DatabaseConnection at construction and, when invoke later
 * receives a WrappedFunction, hands all three to one of two static relation loaders in
 * CustomersDao_Impl.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import wrappers.WrappedFunction;

public final class CustomersConnectionCallable implements functions.UnaryFunction {

    public final int functionId;

    public final CustomersDao_Impl dao;

    public final DatabaseConnection connection;

    public CustomersConnectionCallable(CustomersDao_Impl dao, DatabaseConnection connection, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here the connection comes from the field and the argument is cast to WrappedFunction,
        // the reverse of the sibling callables; selector 0 runs loadProductRelations and every
        // other value runs loadSaleRelations.
        switch (functionId) {
            case 0:
                return CustomersDao_Impl.loadProductRelations(this.dao, this.connection, (WrappedFunction) obj);
            default:
                return CustomersDao_Impl.loadSaleRelations(this.dao, this.connection, (WrappedFunction) obj);
        }
    }
}
