/*
 * Draws one lazy-list or grid item by index. It reads `items.value[index]`, casts it according to
 * `kind` and passes `onClick` down. Kind 0 puts a `CustomerRow` inside a padded `ItemCard`. Other
 * kinds show an `AssetPreview` card when the asset's file exists, and otherwise a broken-image
 * card. `BottomSheetContent` uses kind 0 for its list and kind 1 for its grid.
 */
package app.sales.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ItemCard
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Customer
import java.io.File

/**
 * Item content for lazy lists and grids: kind 0 shows a customer row,
 * any other kind an asset cell.
 */
class ListItemContent(
    val items: State<List<Any>>,
    val onClick: (Any) -> Unit,
    val kind: Int
) : @Composable Any.(Int) -> Unit {
    @Composable
    override fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // `index` comes from the lazy container and must be in range for the current list
                // value.
                val customer = items.value[index] as Customer
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // `ItemCard` receives a list with a single composable slot that holds the row.
                    ItemCard(content = listOf<@Composable () -> Unit>({ CustomerRow(customer, onClick) }))
                }
            }
            else -> {
                val asset = items.value[index] as Asset
                // Remember whether the asset file exists, keyed by its path
                val exists = remember(asset.path) { File(asset.path).exists() }

                // The check reruns only when the path changes. A file created or deleted later
                // under the same path keeps the cached answer until the item leaves composition.
                if (exists) {
                    Card(shape = CardDefaults.shape) {
                        AssetPreview(asset, onClick)
                    }
                } else {
                    // This card has no click handling, so `onClick` is never called for an asset
                    // whose file is missing.
                    Card(shape = CardDefaults.shape) {
                        Icon(
                            imageVector = Icons.Default.BrokenImage,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
