/*
 * Pairs a SuppliersDao_Impl and one SupplierEntity with a selector so that invoke, given a
 * DatabaseConnection, runs one of three static SuppliersDao_Impl operations on that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.SupplierEntity;
import database.DatabaseConnection;

public final class SupplierEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final SuppliersDao_Impl dao;

    public final SupplierEntity entity;

    public SupplierEntityCallable(SuppliersDao_Impl dao, SupplierEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs hardDeleteEntity and 1 runs updateEntity; every other value, negatives included,
        // runs insertEntity, and a wrong argument type fails the cast with ClassCastException
        // before any DAO call.
        switch (this.functionId) {
            case 0:
                return SuppliersDao_Impl.hardDeleteEntity(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return SuppliersDao_Impl.updateEntity(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return SuppliersDao_Impl.insertEntity(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
