/*
 * Holds one sale record as an immutable value, keeping times as Long and synced, deleted and
 * paymentStatus as Int.
 */
package com.welrotro.streamhub.domain.models

/**
 * Every property has a default, so a no-argument instance starts with status ACTIVE.
 */
data class Sale(
    val id: String = "",
    val productId: String = "",
    val supplierId: String = "",
    val customerId: String = "",
    val pin: String = "",
    val profile: String = "",
    val status: String = "ACTIVE",
    val paymentStatus: Int = 0,
    val salePrice: Double = 0.0,
    val startAt: Long = 0L,
    val endAt: Long = 0L,
    val count: Int = 0,
    val notifyStatus: String = "",
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
)
