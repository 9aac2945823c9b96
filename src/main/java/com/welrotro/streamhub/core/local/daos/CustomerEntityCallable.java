/*
 * Pairs a CustomersDao_Impl and one CustomerEntity with an integer selector so that, once a
 * DatabaseConnection is passed to invoke, one of three static CustomersDao_Impl operations runs on
 * that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.CustomerEntity;
import database.DatabaseConnection;

public final class CustomerEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final CustomersDao_Impl dao;

    public final CustomerEntity entity;

    public CustomerEntityCallable(CustomersDao_Impl dao, CustomerEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 have their own cases, so any other selector, negative ones included,
        // reaches executeHardDelete; an argument that is not a DatabaseConnection fails the cast
        // with ClassCastException.
        switch (functionId) {
            case 0:
                return CustomersDao_Impl.executeUpdate(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return CustomersDao_Impl.executeAdd(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return CustomersDao_Impl.executeHardDelete(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
