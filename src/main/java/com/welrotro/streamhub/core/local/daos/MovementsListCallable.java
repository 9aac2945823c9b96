/*
 * Carries a MovementsDao_Impl and a raw List so invoke can apply one of three static
 * MovementsDao_Impl batch operations to that list on the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import java.util.List;

public final class MovementsListCallable implements functions.UnaryFunction {

    public final int functionId;

    public final MovementsDao_Impl dao;

    /**
     * Held as the caller's own reference; its element type is not checked here and is left to the
     * selected DAO method.
     */
    public final List list;

    public MovementsListCallable(MovementsDao_Impl dao, List list, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs runUpdateList, 1 runs runHardDeleteList and anything else runs runAddList.
        switch (this.functionId) {
            case 0:
                return MovementsDao_Impl.runUpdateList(this.dao, this.list, (DatabaseConnection) obj);
            case 1:
                return MovementsDao_Impl.runHardDeleteList(this.dao, this.list, (DatabaseConnection) obj);
            default:
                return MovementsDao_Impl.runAddList(this.dao, this.list, (DatabaseConnection) obj);
        }
    }
}
