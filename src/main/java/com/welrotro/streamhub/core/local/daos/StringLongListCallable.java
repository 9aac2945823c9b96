/*
 * Binds a string, a timestamp and a list of ids into a Function1 over a SQLiteConnection and runs
 * the soft delete by ids of one DAO implementation, chosen by kind. Each helper receives the three
 * values unchanged and its result is returned.
 */
package com.welrotro.streamhub.core.local.daos;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the soft delete by ids of the DAO selected by kind on a connection
public final class StringLongListCallable implements Function1 {
    public final int kind;
    public final String text;
    /**
     * Passed to the helper as the time stamped on the soft-deleted rows.
     */
    public final long timestamp;
    public final List list;

    public StringLongListCallable(String str, long timestamp, List list, int i) {
        this.kind = i;
        this.text = str;
        this.timestamp = timestamp;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int i = this.kind;
        List list = this.list;
        String str = this.text;
        long timestamp = this.timestamp;
        SQLiteConnection _connection = (SQLiteConnection) p;
        // Kinds 0 to 6 cover assets, customers, folders, messages, movements, products and sales;
        // 7 and every other value go to suppliers, and no branch exists for tags.
        switch (i) {
            case 0:
                return AssetsDao_Impl.softDeleteMultipleOnConnection(str, timestamp, list, _connection);
            case 1:
                return CustomersDao_Impl.executeSoftDeleteAll(str, timestamp, list, _connection);
            case 2:
                return FoldersDao_Impl.softDeleteAllLambda(str, timestamp, list, _connection);
            case 3:
                return MessagesDao_Impl.softDeleteMultipleBinding(str, timestamp, list, _connection);
            case 4:
                return MovementsDao_Impl.runSoftDeleteByIds(str, timestamp, list, _connection);
            case 5:
                return ProductsDao_Impl.runSoftDeleteIds(str, timestamp, list, _connection);
            case 6:
                return SalesDao_Impl.softDeleteByIdsAction(str, timestamp, list, _connection);
            default:
                return SuppliersDao_Impl.softDeleteIn(str, timestamp, list, _connection);
        }
    }
}
