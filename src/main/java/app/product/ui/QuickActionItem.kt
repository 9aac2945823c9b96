package app.product.ui

import androidx.compose.ui.graphics.vector.ImageVector as f_2

/**
 * One quick action entry holding its icon, label and click handler.
 */
data class QuickActionItem(
    val icon: f_2,
    val text: String,
    val onClick: () -> Unit
)
