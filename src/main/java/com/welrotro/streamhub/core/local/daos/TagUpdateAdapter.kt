/*
 * Binds a TagEntity into an UPDATE on tags keyed by id. TagDao_Impl.update uses it to overwrite
 * every column of the stored row.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.TagEntity

internal class TagUpdateAdapter : EntityDeleteOrUpdateAdapter<TagEntity>() {
    /**
     * OR ABORT makes a constraint violation stop this statement and undo its changes. A tag with
     * no matching id updates zero rows.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `tags` SET `id` = ?,`name` = ?,`color` = ?,`type` = ?,`syncStatus` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.syncStatus.toLong())
        statement.bindLong(6, entity.deleted.toLong())
        statement.bindLong(7, entity.createdAt)
        statement.bindLong(8, entity.updatedAt)
        // Index 9 fills the WHERE clause, so the row is found by the entity's own id. Because id
        // is also set to that same value, the key never changes.
        statement.bindText(9, entity.id)
    }
}
