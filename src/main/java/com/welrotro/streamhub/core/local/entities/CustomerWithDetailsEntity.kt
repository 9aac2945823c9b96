/*
 * A customer row plus the sales whose customerId equals the customer's id, which Room loads as a
 * relation.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Embedded
import androidx.room.Relation

data class CustomerWithDetailsEntity(
    @Embedded
    val customer: CustomerEntity,
    @Relation(entity = SaleEntity::class, parentColumn = "id", entityColumn = "customerId")
    val sales: List<SaleWithProductEntity>
)
