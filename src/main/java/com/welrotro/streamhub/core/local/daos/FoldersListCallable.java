/*
 * Carries a FoldersDao_Impl and a raw List so invoke can apply one of three static FoldersDao_Impl
 * batch operations to that list on the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import java.util.List;

public final class FoldersListCallable implements functions.UnaryFunction {

    public final int functionId;

    public final FoldersDao_Impl dao;

    /**
     * Held as the caller's own reference; being a raw List, its element type is not checked here
     * and is left to the selected DAO method.
     */
    public final List list;

    public FoldersListCallable(FoldersDao_Impl dao, List list, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs updateAllLambda, 1 runs deleteAllLambda and anything else runs insertAllLambda.
        switch (this.functionId) {
            case 0:
                return FoldersDao_Impl.updateAllLambda(this.dao, this.list, (DatabaseConnection) obj);
            case 1:
                return FoldersDao_Impl.deleteAllLambda(this.dao, this.list, (DatabaseConnection) obj);
            default:
                return FoldersDao_Impl.insertAllLambda(this.dao, this.list, (DatabaseConnection) obj);
        }
    }
}
