/*
 * A row of the messages table used by MessagesDao; syncStatus 0 marks a row waiting for sync, and
 * deleted 1 marks a soft delete.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
