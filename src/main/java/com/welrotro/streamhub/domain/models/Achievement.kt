/*
 * Describes an achievement: texts, a Compose vector icon, a required count and optional unlock
 * state.
 */
package com.welrotro.streamhub.domain.models

import androidx.compose.ui.graphics.vector.ImageVector as f

/**
 * isUnlocked stays false and unlockedAt null unless they are passed in.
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
