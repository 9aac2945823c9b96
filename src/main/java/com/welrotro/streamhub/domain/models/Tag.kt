/*
 * Immutable value type for a named, colored tag with sync bookkeeping fields.
 */
package com.welrotro.streamhub.domain.models

/**
 * Defaults allow a no-argument instance, with color starting as "#FFFFFF".
 */
data class Tag(
    val id: String = "",
    val name: String = "",
    val color: String = "#FFFFFF",
    val type: String = "",
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
