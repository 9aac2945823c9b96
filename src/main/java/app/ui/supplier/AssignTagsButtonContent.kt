package app.ui.supplier

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widgets.TagIcon

// Content of the outlined "assign tags" button: icon, gap and label.
val AssignTagsButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = TagIcon, contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
    Spacer(Modifier.width(8.dp))
    Text("Asignar etiquetas")
}
