/*
 * Converts sales between their row and domain forms using the same positional order in both
 * directions, so adding a field means changing both functions in step.
 */
package app.mapping.sales

import com.welrotro.streamhub.core.local.entities.SaleEntity
import com.welrotro.streamhub.domain.models.Sale

/** Room row <-> domain sale; the row's syncStatus is the model's synced. */
fun SaleEntity.toDomain() = Sale(
    id, productId, supplierId, customerId, pin, profile, status, paymentStatus, salePrice,
    startAt, endAt, count, notifyStatus, syncStatus, deleted, createdAt, updatedAt
)

fun Sale.toEntity() = SaleEntity(
    id, productId, supplierId, customerId, pin, profile, status, paymentStatus, salePrice,
    startAt, endAt, count, notifyStatus, synced, deleted, createdAt, updatedAt
)
