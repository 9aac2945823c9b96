/*
 * Binds one tag and a TagDao_Impl into a Function1 over a SQLiteConnection so the DAO's add or
 * update helper for that tag runs once a connection is supplied.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.TagEntity;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the add (kind 0) or update statement for one tag on a connection
public final class TagEntityCallable implements Function1 {
    public final int kind;
    public final TagDao_Impl daoImpl;
    public final TagEntity entity;

    public TagEntityCallable(TagDao_Impl tagDao_Impl, TagEntity tagEntity, int i) {
        this.kind = i;
        this.daoImpl = tagDao_Impl;
        this.entity = tagEntity;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        TagEntity tagEntity = this.entity;
        TagDao_Impl tagDao_Impl = this.daoImpl;
        SQLiteConnection _connection = (SQLiteConnection) p;
        // 0 selects add; every other value runs update.
        switch (i) {
            case 0:
                return TagDao_Impl.addAction(tagDao_Impl, tagEntity, _connection);
            default:
                return TagDao_Impl.updateAction(tagDao_Impl, tagEntity, _connection);
        }
    }
}
