/*
 * Immutable data for an account sold by profiles, holding credentials, purchase and sale prices,
 * an AccountProfile list, and sync, deletion and timestamp fields, all defaulting to empty or
 * zero.
 */
package com.welrotro.streamhub.domain.models

data class AccountByProfiles(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val folderId: String = "",
    val supplierId: String = "",
    val email: String = "",
    val password: String = "",
    val purchasePrice: Double = 0.0,
    val salePrice: Double = 0.0,
    val profiles: List<AccountProfile> = emptyList(),
    val note: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
)
