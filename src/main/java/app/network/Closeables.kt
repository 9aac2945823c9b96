package app.network

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AttachMoney

object Closeables {
    @JvmStatic fun profitIcon() = Icons.Rounded.AttachMoney
}
