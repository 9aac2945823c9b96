package com.welrotro.streamhub.domain.models

/**
 * One inventory movement (a sale, purchase or renewal) with its prices.
 */
data class Movement(
    val id: String = "",
    val productId: String = "",
    val saleId: String = "",
    val type: String = "",
    val customerId: String = "",
    val salePrice: Double = 0.0,
    val purchasePrice: Double = 0.0,
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
