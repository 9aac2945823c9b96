/*
 * Converts movements between their row and domain forms, by position in both directions.
 */
package app.mapping.movements

import com.welrotro.streamhub.core.local.entities.MovementEntity
import com.welrotro.streamhub.domain.models.Movement

/** Room row <-> domain movement; the row's syncStatus is the model's synced. */
fun MovementEntity.toDomain() = Movement(
    id, productId, saleId, type, customerId, salePrice, purchasePrice, syncStatus, deleted, createdAt, updatedAt
)

fun Movement.toEntity() = MovementEntity(
    id, productId, saleId, type, customerId, salePrice, purchasePrice, synced, deleted, createdAt, updatedAt
)
