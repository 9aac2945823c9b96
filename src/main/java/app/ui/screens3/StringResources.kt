package app.ui.screens3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EmojiEvents

object StringResources {
    @JvmStatic fun topSalesIcon() = Icons.Rounded.EmojiEvents
}
