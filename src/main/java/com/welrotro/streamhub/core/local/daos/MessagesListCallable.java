/*
 * Carries a MessagesDao_Impl and a raw List so invoke can apply one of three static
 * MessagesDao_Impl batch operations to that list on the supplied DatabaseConnection.
 */
package com.welrotro.streamhub.core.local.daos;

import database.DatabaseConnection;
import java.util.List;

public final class MessagesListCallable implements functions.UnaryFunction {

    public final int functionId;

    public final MessagesDao_Impl dao;

    /**
     * Stored as the caller's reference, so later edits to that list before invoke reach the DAO
     * call.
     */
    public final List list;

    public MessagesListCallable(MessagesDao_Impl dao, List list, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs hardDeleteMultiple, 1 runs updateMultipleBinding and every other value runs
        // addMultipleBinding.
        switch (this.functionId) {
            case 0:
                return MessagesDao_Impl.hardDeleteMultiple(this.dao, this.list, (DatabaseConnection) obj);
            case 1:
                return MessagesDao_Impl.updateMultipleBinding(this.dao, this.list, (DatabaseConnection) obj);
            default:
                return MessagesDao_Impl.addMultipleBinding(this.dao, this.list, (DatabaseConnection) obj);
        }
    }
}
