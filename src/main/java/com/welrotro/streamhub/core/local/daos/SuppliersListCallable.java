/*
 * Carries a SuppliersDao_Impl and a raw List so invoke can apply one of three static
 * SuppliersDao_Impl batch operations to that list on the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import java.util.List;

public final class SuppliersListCallable implements functions.UnaryFunction {

    public final int functionId;

    public final SuppliersDao_Impl dao;

    /**
     * Stored as the caller's reference, so later edits to that list before invoke reach the DAO
     * call.
     */
    public final List list;

    public SuppliersListCallable(SuppliersDao_Impl dao, List list, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here 0 runs insertList and 1 runs updateList, while every other value, including
        // negatives, runs hardDeleteList.
        switch (this.functionId) {
            case 0:
                return SuppliersDao_Impl.insertList(this.dao, this.list, (DatabaseConnection) obj);
            case 1:
                return SuppliersDao_Impl.updateList(this.dao, this.list, (DatabaseConnection) obj);
            default:
                return SuppliersDao_Impl.hardDeleteList(this.dao, this.list, (DatabaseConnection) obj);
        }
    }
}
