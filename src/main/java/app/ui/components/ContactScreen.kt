package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Inventory2
import androidx.compose.material.icons.rounded.Person

object ContactScreen {
    @JvmStatic fun customerIcon() = Icons.Rounded.Person
    @JvmStatic fun productIcon() = Icons.Rounded.Inventory2
}
