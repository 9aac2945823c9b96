/*
 * Pairs a SalesDao_Impl and one SaleEntity with a selector so that invoke, given a
 * DatabaseConnection, runs one of three static SalesDao_Impl operations on that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.SaleEntity;
import database.DatabaseConnection;

public final class SaleEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final SalesDao_Impl dao;

    public final SaleEntity entity;

    public SaleEntityCallable(SalesDao_Impl dao, SaleEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs updateAction and 1 runs addAction; every other value, including negatives, runs
        // hardDeleteAction, and a non-DatabaseConnection argument throws ClassCastException at the
        // cast.
        switch (this.functionId) {
            case 0:
                return SalesDao_Impl.updateAction(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return SalesDao_Impl.addAction(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return SalesDao_Impl.hardDeleteAction(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
