/*
 * Draws one lazy-list row by index from a plain `List`. The list is not a `State`, so new content
 * arrives only through a new instance. Kind 0 shows a `Message` through `PricingControls`, kind 1
 * a `Supplier` through `ButtonState`, and any other kind a `Folder` as a `Label` with a folder
 * icon. Each click handler is remembered, keyed on `onClick` and the item, so the same handler
 * object survives recomposition until either one changes.
 */
package app.sales.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose.FolderClickHandler
import app.ui.components.PricingControls
import app.ui.compose.ButtonState
import app.ui.widgets.Label
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Supplier

/**
 * Item content for lazy lists: kind 0 renders messages, kind 1 suppliers,
 * any other kind folders.
 */
class ListItemRenderer(
    val items: List<Any>,
    val onClick: (Any) -> Unit,
    val kind: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        when (kind) {
            0 -> {
                // `p2` is the row index, and the element must be a `Message` or the cast throws.
                val item = items[p2] as Message
                PricingControls(
                    item,
                    false,
                    remember(onClick, item) { ActionCallback(0, onClick, item) } as () -> Unit,
                    {}
                )
            }
            1 -> {
                // `ActionCallback` kind 2 below calls `onClick` with this supplier when invoked.
                val item = items[p2] as Supplier
                ButtonState(
                    item,
                    false,
                    remember(onClick, item) { ActionCallback(2, onClick, item) } as () -> Unit,
                    {}
                )
            }
            else -> {
                // Only `name` is read from the folder; the click is routed through the remembered
                // handler below.
                val item = items[p2] as Folder
                Label(
                    text = item.name,
                    color = "",
                    isFilter = false,
                    icon = { Icon(imageVector = Icons.Default.Folder, contentDescription = null) },
                    onClick = remember(onClick, item) { FolderClickHandler(onClick, item, 0) },
                    onLongClick = {}
                )
            }
        }
    }
}
