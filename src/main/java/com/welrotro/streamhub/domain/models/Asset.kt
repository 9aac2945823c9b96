package com.welrotro.streamhub.domain.models

/**
 * An image of the gallery; path is the local file.
 */
data class Asset(
    val id: String = "",
    val path: String = "",
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
