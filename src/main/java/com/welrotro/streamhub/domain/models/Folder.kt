package com.welrotro.streamhub.domain.models

/**
 * type names what the folder groups; totalElements is not stored, it is counted for display.
 */
data class Folder(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val totalElements: Int = 0
)
