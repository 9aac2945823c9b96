/*
 * Binds a WarrantyEntity into an INSERT OR REPLACE on warranties for WarrantyDao_Impl.add.
 * Inserting an existing id replaces that row instead of failing.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.WarrantyEntity

internal class WarrantyInsertAdapter : EntityInsertAdapter<WarrantyEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `warranties` (`id`,`saleId`,`originalProductId`,`replacementProductId`,`reason`,`notes`,`syncStatus`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices 1 to 10 must follow the column order in createQuery. The six text fields come first,
     * then the four integers, with syncStatus and deleted widened from Int to Long.
     */
    override fun bind(statement: SQLiteStatement, entity: WarrantyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.saleId)
        statement.bindText(3, entity.originalProductId)
        statement.bindText(4, entity.replacementProductId)
        statement.bindText(5, entity.reason)
        statement.bindText(6, entity.notes)
        statement.bindLong(7, entity.syncStatus.toLong())
        statement.bindLong(8, entity.deleted.toLong())
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
    }
}
