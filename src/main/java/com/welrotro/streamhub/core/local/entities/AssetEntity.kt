/*
 * A row of the assets table keyed by id; every field has a default, so an instance can be built
 * with no arguments.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "assets")
data class AssetEntity(
    @PrimaryKey
    val id: String = "",
    val path: String = "",
    val syncStatus: Int = 0,
    val deleted: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
