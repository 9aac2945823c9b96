package com.welrotro.streamhub.domain.models

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A dashboard hint; route is a screen route, or a web address when it starts with "http".
 */
data class Insight(
    val id: String,
    val title: String,
    val description: String,
    val icon: ImageVector,
    val route: String,
    val actionText: String
)
