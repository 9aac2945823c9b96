package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.WorkspacePremium

object IconProvider {
    fun star() = Icons.Rounded.Star
    fun premium() = Icons.Rounded.WorkspacePremium
}
