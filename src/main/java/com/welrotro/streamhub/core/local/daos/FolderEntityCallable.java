/*
 * Pairs a FoldersDao_Impl and one FolderEntity with a selector so that invoke, given a
 * DatabaseConnection, runs one of three static FoldersDao_Impl operations on that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.FolderEntity;
import database.DatabaseConnection;

public final class FolderEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final FoldersDao_Impl dao;

    public final FolderEntity entity;

    public FolderEntityCallable(FoldersDao_Impl dao, FolderEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 runs deleteOneLambda and 1 runs updateOneLambda; every other value, including
        // negatives, runs insertOneLambda, and a non-DatabaseConnection argument throws
        // ClassCastException at the cast.
        switch (this.functionId) {
            case 0:
                return FoldersDao_Impl.deleteOneLambda(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return FoldersDao_Impl.updateOneLambda(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return FoldersDao_Impl.insertOneLambda(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
