/*
 * Pairs a MessagesDao_Impl and one MessageEntity with a selector so that invoke, given a
 * DatabaseConnection, runs one of three static MessagesDao_Impl operations on that entity.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.MessageEntity;
import database.DatabaseConnection;

public final class MessageEntityCallable implements functions.UnaryFunction {

    public final int functionId;

    public final MessagesDao_Impl dao;

    public final MessageEntity entity;

    public MessageEntityCallable(MessagesDao_Impl dao, MessageEntity entity, int functionId) {
        this.functionId = functionId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs updateSingleBinding and 1 runs hardDeleteSingleBinding; any other value,
        // negatives included, runs addSingleBinding, and a wrong argument type fails the cast with
        // ClassCastException.
        switch (this.functionId) {
            case 0:
                return MessagesDao_Impl.updateSingleBinding(this.dao, this.entity, (DatabaseConnection) obj);
            case 1:
                return MessagesDao_Impl.hardDeleteSingleBinding(this.dao, this.entity, (DatabaseConnection) obj);
            default:
                return MessagesDao_Impl.addSingleBinding(this.dao, this.entity, (DatabaseConnection) obj);
        }
    }
}
