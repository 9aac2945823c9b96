/*
 * Pairs a MovementsDao_Impl and one MovementEntity with a selector so that invoke, given a
 * DatabaseConnection, runs one of three static MovementsDao_Impl operations on that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.MovementEntity;
import database.DatabaseConnection;

public final class MovementEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final MovementsDao_Impl dao;

    public final MovementEntity entity;

    public MovementEntityCallable(MovementsDao_Impl dao, MovementEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs runUpdateEntity and 1 runs runAddEntity; every other value, including negatives,
        // runs runHardDeleteEntity, and a non-DatabaseConnection argument throws
        // ClassCastException at the cast.
        switch (this.functionId) {
            case 0:
                return MovementsDao_Impl.runUpdateEntity(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return MovementsDao_Impl.runAddEntity(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return MovementsDao_Impl.runHardDeleteEntity(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
