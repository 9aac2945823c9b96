/*
 * Immutable record grouping AccountByProfiles entries with a folder, supplier, note, flags and
 * timestamps.
 */
package com.welrotro.streamhub.domain.models

/**
 * Every field defaults to empty or zero, so it can be built with no arguments.
 */
data class AccountDuo(
    val id: String = "",
    val name: String = "",
    val folderId: String = "",
    val supplierId: String = "",
    val accounts: List<AccountByProfiles> = listOf(),
    val note: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0,
    val updatedAt: Long = 0
)
