/*
 * Room result that pairs a sale row with the product whose id equals the sale's productId.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Embedded
import androidx.room.Relation

data class SaleWithProductEntity(
    @Embedded
    val sale: SaleEntity,
    @Relation(parentColumn = "productId", entityColumn = "id")
    val product: ProductEntity
)
