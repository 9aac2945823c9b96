/*
 * Binds a TagEntity into an INSERT OR REPLACE on tags for TagDao_Impl's add methods. Inserting an
 * existing id replaces that row instead of failing.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.TagEntity

internal class TagInsertAdapter : EntityInsertAdapter<TagEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `tags` (`id`,`name`,`color`,`type`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

    /**
     * Bind indices follow the column list in createQuery: id is 1 and updatedAt is 8. syncStatus
     * and deleted are widened from Int to Long.
     */
    override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.syncStatus.toLong())
        statement.bindLong(6, entity.deleted.toLong())
        statement.bindLong(7, entity.createdAt)
        statement.bindLong(8, entity.updatedAt)
    }
}
