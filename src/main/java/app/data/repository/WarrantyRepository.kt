package app.data.repository

import app.sync2.WarrantySync
import com.welrotro.streamhub.core.local.entities.WarrantyEntity
import com.welrotro.streamhub.domain.models.Warranty

class WarrantyRepository(
    private val dataSource: WarrantySync
) {

    /**
     * Copies each domain field onto the entity; the domain "deleted" field maps to isDeleted.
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
            isDeleted = warranty.deleted,
            createdAt = warranty.createdAt,
            updatedAt = warranty.updatedAt
        )
        dataSource.warrantyDao.add(warrantyEntity)
    }
}
