/*
 * Deletes a supplier row by its id alone, binding entity.id to the single placeholder.
 * SuppliersDao_Impl uses it for hardDelete of one or many entities.
 */
package com.welrotro.streamhub.core.local.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.entities.SupplierEntity

class SuppliersDeleteAdapter() : EntityDeleteOrUpdateAdapter<SupplierEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `suppliers` WHERE `id` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: SupplierEntity,
    ) {
        statement.bindText(1, entity.id)
    }
}
