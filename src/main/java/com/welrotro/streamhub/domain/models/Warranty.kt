package com.welrotro.streamhub.domain.models

/**
 * A warranty claim: the sale's product replaced by another one.
 */
data class Warranty(
    val id: String = "",
    val saleId: String = "",
    val originalProductId: String = "",
    val replacementProductId: String = "",
    val reason: String = "",
    val notes: String = "",
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
