package app.shop.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of the add menu: its label, its icon and what a tap on it does. */
class SkuId(val label: String, val icon: ImageVector, val onClick: () -> Unit)
