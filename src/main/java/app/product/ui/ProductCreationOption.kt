package app.product.ui

import androidx.compose.ui.graphics.vector.ImageVector as f_2

/**
 * Describes one product creation choice: its icon, title string resource and navigation route.
 */
data class ProductCreationOption(
        val icon: f_2,
        val titleResId: Int,
        val route: String
)
