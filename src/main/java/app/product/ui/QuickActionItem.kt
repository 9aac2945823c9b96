/*
 * Bundles an icon, a plain text label and a click callback for one quick action.
 */
package app.product.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class QuickActionItem(
    val icon: ImageVector,
    val text: String,
    val onClick: () -> Unit
)
