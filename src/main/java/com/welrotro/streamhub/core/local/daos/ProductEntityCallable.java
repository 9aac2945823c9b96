/*
 * Pairs a ProductsDao_Impl and one ProductEntity with a selector so that invoke, given a
 * DatabaseConnection, runs one of three static ProductsDao_Impl operations on that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.ProductEntity;
import database.DatabaseConnection;

public final class ProductEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final ProductsDao_Impl dao;

    public final ProductEntity entity;

    public ProductEntityCallable(ProductsDao_Impl dao, ProductEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here 0 runs runHardDelete and 1 runs runAdd, while every other value, negatives
        // included, runs runUpdate; a wrong argument type throws ClassCastException at the cast.
        switch (this.functionId) {
            case 0:
                return ProductsDao_Impl.runHardDelete(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return ProductsDao_Impl.runAdd(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return ProductsDao_Impl.runUpdate(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
