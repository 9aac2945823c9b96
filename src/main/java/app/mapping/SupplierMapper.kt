/*
 * Converts suppliers between the domain model and the entity row by position, using the same field
 * order as customers and pairing synced with syncStatus. toSupplierEntity is a shortcut for
 * toEntity.
 */
package app.mapping

import com.welrotro.streamhub.core.local.entities.SupplierEntity
import com.welrotro.streamhub.domain.models.Supplier

object SupplierMapper {
    fun toEntity(domain: Supplier) = with(domain) {
        SupplierEntity(id, folderId, name, whatsApp, telegram, rating, note, tags, synced, deleted, createdAt, updatedAt)
    }

    fun toDomain(entity: SupplierEntity) = with(entity) {
        Supplier(id, folderId, name, whatsApp, telegram, rating, note, tags, syncStatus, deleted, createdAt, updatedAt)
    }
}

fun Supplier.toSupplierEntity() = SupplierMapper.toEntity(this)
