/*
 * Has the same fields as AccountDuo: AccountByProfiles entries plus folder, supplier, note, flags
 * and timestamps.
 */
package com.welrotro.streamhub.domain.models

/**
 * Empty and zero defaults allow construction with no arguments.
 */
data class AccountTrio(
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
