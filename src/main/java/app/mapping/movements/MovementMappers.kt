package app.mapping.movements

import com.welrotro.streamhub.core.local.entities.MovementEntity
import com.welrotro.streamhub.domain.models.Movement

/** Domain movement -> Room row (rows to models: EntityListFlowMapper kind 7). */
fun Movement.toEntity() = MovementEntity(
    id, productId, saleId, type, customerId, salePrice, purchasePrice, synced, deleted, createdAt, updatedAt
)
