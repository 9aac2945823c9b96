/*
 * A row of the sales table keyed by id. customerId is the column CustomerWithDetailsEntity joins
 * on, the references are plain strings without declared foreign keys, and every field has a
 * default.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sales")
data class SaleEntity(
    @PrimaryKey
    val id: String = "",
    val productId: String = "",
    val supplierId: String = "",
    val customerId: String = "",
    val pin: String = "",
    val profile: String = "",
    val status: String = "",
    val paymentStatus: Int = 0,
    val salePrice: Double = 0.0,
    val startAt: Long = 0L,
    val endAt: Long = 0L,
    val count: Int = 0,
    val notifyStatus: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
