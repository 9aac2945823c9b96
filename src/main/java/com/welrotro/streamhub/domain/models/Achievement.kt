package com.welrotro.streamhub.domain.models

import s0.f

/**
 * Only isUnlocked and unlockedAt have defaults, so new achievements start locked with no unlock
 * time.
 */
data class Achievement(
    val id: String,
    val title: String,
    val description: String,
    val icon: f,
    val requiredCount: Int,
    val isUnlocked: Boolean = false,
    val unlockedAt: Long? = null
)
