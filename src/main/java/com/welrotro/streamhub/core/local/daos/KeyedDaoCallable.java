/*
 * Packs a selector, a long and a String so one UnaryFunction type can, once handed a
 * DatabaseConnection through invoke, run any of twenty static operations spread over the Assets,
 * Customers, Folders, Messages, Movements, Products, Sales, Suppliers and Tag DAO implementations.
 * No DAO instance is held: every target is static and receives the long, then the String, then the
 * connection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;

public final class KeyedDaoCallable implements functions.UnaryFunction {

    /**
     * Chooses the target: 0 through 18 each have their own case, and every other value reaches
     * TagDao_Impl.softDeleteAction.
     */
    public final int functionId;

    /**
     * Forwarded unchanged as the first argument of whichever operation the selector picks; its
     * meaning depends on that operation.
     */
    public final long longValue;

    /**
     * Forwarded unchanged as the second argument of the selected operation; no null check happens
     * here.
     */
    public final String stringValue;

    /**
     * Unlike the other callables in this package, the selector is the first constructor parameter
     * rather than the last.
     */
    public KeyedDaoCallable(int functionId, long longValue, String stringValue) {
        this.functionId = functionId;
        this.longValue = longValue;
        this.stringValue = stringValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: new KeyedDaoCallable(7, n, s).invoke(conn) calls
        // MovementsDao_Impl.runSoftDeleteById(n, s, conn), while a selector of 25 or -1 calls
        // TagDao_Impl.softDeleteAction(n, s, conn) instead. In every branch the argument is cast
        // to DatabaseConnection, so any other type throws ClassCastException before a DAO method
        // is reached.
        switch (functionId) {
            case 0:
                return AssetsDao_Impl.softDeleteSingleOnConnection(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 1:
                return CustomersDao_Impl.executeDeleteByFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 2:
                return CustomersDao_Impl.executeSoftDeleteByFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 3:
                return CustomersDao_Impl.executeSoftDelete(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 4:
                return CustomersDao_Impl.executeClearFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 5:
                return FoldersDao_Impl.softDeleteByIdLambda(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 6:
                return MessagesDao_Impl.softDeleteSingleBinding(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 7:
                return MovementsDao_Impl.runSoftDeleteById(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 8:
                return MovementsDao_Impl.runSoftDeleteBySaleId(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 9:
                return ProductsDao_Impl.runClearFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 10:
                return ProductsDao_Impl.runSoftDelete(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 11:
                return ProductsDao_Impl.runDeleteByFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 12:
                return ProductsDao_Impl.runSoftDeleteByFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 13:
                return SalesDao_Impl.softDeleteByIdAction(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 14:
                return SalesDao_Impl.softDeleteByProductAction(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 15:
                return SuppliersDao_Impl.softDeleteFolderRows(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 16:
                return SuppliersDao_Impl.unassignFolder(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 17:
                return SuppliersDao_Impl.markFolderDeleted(this.longValue, this.stringValue, (DatabaseConnection) obj);
            case 18:
                return SuppliersDao_Impl.softDeleteById(this.longValue, this.stringValue, (DatabaseConnection) obj);
            default:
                return TagDao_Impl.softDeleteAction(this.longValue, this.stringValue, (DatabaseConnection) obj);
        }
    }
}
