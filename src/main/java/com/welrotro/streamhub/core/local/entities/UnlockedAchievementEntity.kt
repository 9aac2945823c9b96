/*
 * Room row that records an unlocked achievement by its id and the Long time of unlocking.
 */
package com.welrotro.streamhub.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "unlocked_achievements")
data class UnlockedAchievementEntity(
    @PrimaryKey
    val id: String,
    val unlockedAt: Long
)
