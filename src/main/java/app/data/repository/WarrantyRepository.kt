/*
 * Adds warranties and observes them per sale over a WarrantySync dao, copying fields by hand
 * between Warranty and WarrantyEntity.
 */
package app.data.repository

import app.sync2.WarrantySync
import com.welrotro.streamhub.core.local.entities.WarrantyEntity
import com.welrotro.streamhub.domain.models.Warranty
import kotlinx.coroutines.flow.map

class WarrantyRepository(
    private val dataSource: WarrantySync
) {

    /**
     * Copies each field one to one, storing the domain synced value as syncStatus.
     */
    suspend fun addWarranty(warranty: Warranty) {
        // create entity

        val warrantyEntity = WarrantyEntity(
            id = warranty.id,
            saleId = warranty.saleId,
            originalProductId = warranty.originalProductId,
            replacementProductId = warranty.replacementProductId,
            reason = warranty.reason,
            notes = warranty.notes,
            syncStatus = warranty.synced,
            deleted = warranty.deleted,
            createdAt = warranty.createdAt,
            updatedAt = warranty.updatedAt
        )
        dataSource.dao.add(warrantyEntity)
    }

    /**
     * Arguments bind by position, so reordering Warranty's constructor parameters would shift
     * these values without a compile error wherever the types match.
     */
    fun collectBySaleId(saleId: String) = dataSource.dao.collectBySaleId(saleId).map { rows ->
        rows.map { Warranty(it.id, it.saleId, it.originalProductId, it.replacementProductId, it.reason, it.notes, it.syncStatus, it.deleted, it.createdAt, it.updatedAt) }
    }
}
