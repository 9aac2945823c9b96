/*
 * Pairs an icon and a title string resource with a route for one product creation choice.
 */
package app.product.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class ProductCreationOption(
        val icon: ImageVector,
        val titleResId: Int,
        val route: String
)
