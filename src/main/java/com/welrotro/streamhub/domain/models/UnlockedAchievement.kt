/*
 * Pairs an achievement id with the time it was unlocked.
 */
package com.welrotro.streamhub.domain.models

/**
 * Neither field has a default, so both must be supplied.
 */
data class UnlockedAchievement(
    val id: String,
    val unlockedAt: Long
)
