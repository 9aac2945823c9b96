/*
 * Immutable data for an account with credentials, prices and a stock count; stock defaults to 1
 * while all other fields default to empty or zero.
 */
package com.welrotro.streamhub.domain.models

data class AccountComplete(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val folderId: String = "",
    val supplierId: String = "",
    val email: String = "",
    val password: String = "",
    val salePrice: Double = 0.0,
    val purchasePrice: Double = 0.0,
    val stock: Int = 1,
    val note: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
)
