/*
 * Room row of the warranties table; it links a sale to the product it had and the product that
 * replaced it.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids are plain strings with no foreign keys declared, so Room does not check that the sale or
 * products exist.
 */
@Entity(tableName = "warranties")
data class WarrantyEntity(
    @PrimaryKey
    val id: String = "",
    val saleId: String = "",
    val originalProductId: String = "",
    val replacementProductId: String = "",
    val reason: String = "",
    val notes: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
