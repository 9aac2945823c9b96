/*
 * A row of the movements table keyed by id. productId, saleId and customerId are plain strings,
 * and the entity declares no foreign-key constraints, so matching rows are not enforced.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movements")
data class MovementEntity(
    @PrimaryKey
    val id: String = "",
    val productId: String = "",
    val saleId: String = "",
    val type: String = "",
    val customerId: String = "",
    val salePrice: Double = 0.0,
    val purchasePrice: Double = 0.0,
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
