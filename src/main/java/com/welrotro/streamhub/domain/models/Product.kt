package com.welrotro.streamhub.domain.models

/**
 * Mirrors the products table. type is an Int code (default 5); accounts are the product's credentials.
 */
data class Product(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val folderId: String = "",
    val supplierId: String = "",
    val email: String = "",
    val password: String = "",
    val salePrice: Double = 0.0,
    val purchasePrice: Double = 0.0,
    val accounts: List<Credential> = emptyList(),
    val stock: Int = 0,
    val note: String = "",
    val type: Int = 5,
    val expirationDate: Long = 0L,
    val childProductIds: List<String> = emptyList(),
    val childProductProfileSelections: Map<String, String> = emptyMap(),
    val tags: List<String> = emptyList(),
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
