package com.welrotro.streamhub.domain.models

/**
 * A message template sent to customers.
 */
data class Message(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val synced: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
