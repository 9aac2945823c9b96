/*
 * Pairs a movement with its product and customer for display, and maps a stored movement row to
 * the domain movement.
 */
package app.viewmodel

import com.welrotro.streamhub.core.local.entities.MovementEntity
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product

/** A movement with the product and customer it names, when they are still stored. */
data class MappedMovement(val movement: Movement, val product: Product?, val customer: Customer?)

/**
 * Arguments are positional, so their order must match the parameter order of the Movement
 * constructor.
 */
internal fun MovementEntity.toDomain() =
    Movement(id, productId, saleId, type, customerId, salePrice, purchasePrice, syncStatus, deleted, createdAt, updatedAt)
