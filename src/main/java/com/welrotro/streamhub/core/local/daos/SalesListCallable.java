/*
 * Carries a SalesDao_Impl and a raw List so invoke can apply one of three static SalesDao_Impl
 * batch operations to that list on the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import java.util.List;

public final class SalesListCallable implements functions.UnaryFunction {

    public final int functionId;

    public final SalesDao_Impl dao;

    /**
     * Held as the caller's own reference; its element type is not checked here and is left to the
     * selected DAO method.
     */
    public final List list;

    public SalesListCallable(SalesDao_Impl dao, List list, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs hardDeleteAllAction, 1 runs addAllAction and anything else runs updateAllAction.
        switch (this.functionId) {
            case 0:
                return SalesDao_Impl.hardDeleteAllAction(this.dao, this.list, (DatabaseConnection) obj);
            case 1:
                return SalesDao_Impl.addAllAction(this.dao, this.list, (DatabaseConnection) obj);
            default:
                return SalesDao_Impl.updateAllAction(this.dao, this.list, (DatabaseConnection) obj);
        }
    }
}
