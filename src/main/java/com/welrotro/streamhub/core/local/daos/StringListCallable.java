/*
 * Binds a string and a list into a Function1 over a SQLiteConnection and routes them to a static
 * helper of one of several DAO implementations. Most kinds mark ids as synchronized for assets,
 * customers, folders, messages, movements, products, sales, suppliers or tags. Kind 6 instead runs
 * the sales lookup by product ids.
 */
package com.welrotro.streamhub.core.local.daos;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a statement taking a list of ids of the DAO selected by kind on a connection
public final class StringListCallable implements Function1 {
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever helper kind selects.
     */
    public final String text;
    public final List list;

    /**
     * The constructor takes the string, then kind, then the list, an order that differs from the
     * field order.
     */
    public StringListCallable(String str, int i, List list) {
        this.kind = i;
        this.text = str;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int i = this.kind;
        List list = this.list;
        String str = this.text;
        SQLiteConnection _connection = (SQLiteConnection) p;
        // Values 0 to 8 map one to one; 9 and every other value go to the tag helper.
        switch (i) {
            case 0:
                return AssetsDao_Impl.markSynchronizedOnConnection(str, list, _connection);
            case 1:
                return CustomersDao_Impl.executeUpdateAllAsSynchronized(str, list, _connection);
            case 2:
                return FoldersDao_Impl.markSynchronizedLambda(str, list, _connection);
            case 3:
                return MessagesDao_Impl.updateAllAsSynchronizedQuery(str, list, _connection);
            case 4:
                return MovementsDao_Impl.runUpdateAllAsSynchronized(str, list, _connection);
            case 5:
                return ProductsDao_Impl.runUpdateAllAsSynchronized(str, list, _connection);
            case 6:
                // The one kind that is a query, the sales lookup by product ids, not a sync
                // update.
                return SalesDao_Impl.getSalesByProductIdsAction(str, list, _connection);
            case 7:
                return SalesDao_Impl.updateAllAsSynchronizedAction(str, list, _connection);
            case 8:
                return SuppliersDao_Impl.bindUpdateAllAsSynchronized(str, list, _connection);
            default:
                return TagDao_Impl.updateAllAsSynchronizedAction(str, list, _connection);
        }
    }
}
