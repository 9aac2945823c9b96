/*
 * Room row of the suppliers table, keyed by id; every column defaults to an empty string, zero or
 * an empty list.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * syncStatus and deleted are Int flags rather than Booleans, matching the other synced tables.
 */
@Entity(tableName = "suppliers")
data class SupplierEntity(
    @PrimaryKey
    val id: String = "",
    val folderId: String = "",
    val name: String = "",
    val whatsApp: String = "",
    val telegram: String = "",
    val rating: Int = 0,
    val note: String = "",
    val tags: List<String> = emptyList(),
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
