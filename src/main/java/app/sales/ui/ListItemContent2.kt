/*
 * Renders one list item as a composable, with the integer kind deciding both the element type and
 * what the two untyped extra values mean. Each branch casts items[index], primary and secondary to
 * the types it expects. It then either passes them to a shared screen or card composable or draws
 * a colour swatch. Data that does not match the kind fails with ClassCastException during
 * composition.
 */
package app.sales.ui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Tag
import app.viewmodel.MappedMovement
import app.viewmodel.MovementsViewModel
import app.viewmodel.TagViewModel
import app.viewmodel.TagsState
import app.ui.ContactScreen
import app.ui.FolderScreen
import app.ui.ProductCard
import app.ui.compose.ColorSchemes
import app.ui.state.SaleState

// Item content for several lazy lists; `kind` selects which list the item belongs to.
class ListItemContent2(
    private val items: List<*>,
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int
) {
    /**
     * listScope is never read; the item is found only by index into items, so index must be within
     * items' bounds.
     */
    @Composable
    operator fun invoke(listScope: Any?, index: Int) {
        when (kind) {
            0 -> {
                val product = items[index] as Product
                val tagsState = secondary as State<TagsState>
                val onTagClick = primary as (String) -> Unit
                // Keeps only the tags whose id the product holds. remember recomputes this only
                // when the product's tags or the state's tag list change, so ordinary
                // recompositions skip the filtering.
                val tagsInProduct = remember(
                    product.tags,
                    tagsState.value.tags
                ) { tagsState.value.tags.filter { product.tags.contains(it.id) } }

                // A long press passes the product id to the String callback taken from primary; a
                // plain click does nothing.
                ContactScreen(

                    contact = product,
                    imageUrls = listOf(product.image),
                    tags = tagsInProduct,
                    isSelected = false,
                    onLongClick = { onTagClick(product.id) },
                    onClick = { }
                )
            }

            1 -> {
                val movement = items[index] as MappedMovement
                val tagsState = secondary as State<TagsState>
                val movementsViewModel = primary as MovementsViewModel
                // Passes a single composable lambda that renders the movement through
                // folderContent with the shared tags state and view model.
                FolderScreen(content = listOf<@Composable () -> Unit>({ folderContent(movement, tagsState, movementsViewModel) }))
            }

            2 -> {
                val sale = items[index] as Sale
                val product = primary as Product
                Box(modifier = Modifier.width(180.dp), contentAlignment = Alignment.TopStart) {
                    // The click lambda is remembered per secondary and sale pair, so it keeps the
                    // same instance across recompositions until either changes; secondary is
                    // passed to SaleState.select without a cast.
                    ProductCard(
                        sale = sale,
                        product = product,
                        isSelected = false,
                        onClick = remember(secondary, sale) { { SaleState.select(secondary, sale) } },
                        onLongClick = { }
                    )
                }
            }

            3 -> {
                val variant = items[index] as String
                val selectedVariantId = secondary as String?
                val onVariantClick = primary as (String) -> Unit
                // A swatch is selected only when its string equals secondary exactly, so a null
                // secondary selects none.
                val selected = selectedVariantId == variant
                // Each item string is parsed as an Android colour string, for example "#FF0000"
                // gives opaque red; a string that Color.parseColor cannot read throws
                // IllegalArgumentException.
                val color = ComposeColor(Color.parseColor(variant))
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(color)
                        .border(
                            if (selected) 3.dp else 0.dp,
                            if (selected) MaterialTheme.colorScheme.primary else ComposeColor.Transparent,
                            CircleShape
                        )
                        .clickable { onVariantClick(variant) },
                    contentAlignment = Alignment.Center
                ) {
                    // The check icon adds to the 3 dp primary-coloured border as a selection cue;
                    // unselected swatches get a 0 dp transparent border and no icon.
                    if (selected) {
                        Icon(Icons.Filled.Check, contentDescription = "Selected", tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(24.dp))
                    }
                }
            }

            else -> {
                val tag = items[index] as Tag
                val tagViewModel = primary as TagViewModel
                // Delete only writes the tag into the MutableState passed as secondary, while edit
                // selects the tag on the view model; both lambdas are remembered so they keep
                // identity across recompositions.
                val tagToDelete = secondary as MutableState<Tag?>
                ColorSchemes(
                    tag = tag,
                    onEdit = remember(tagViewModel, tag) { { tagViewModel.selectTag(tag) } },
                    onDelete = remember(tag) { { tagToDelete.value = tag } }
                )
            }
        }
    }
}
