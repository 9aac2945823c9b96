/*
 * Composes one lazy-list item from a list of sales or products, with the layout chosen by a type
 * fixed at construction. Type 0 shows a sale card together with its product, looked up in a
 * state-held product list. Any other type shows a fixed-width product card with its matching tags.
 * Both kinds wrap clicks in remembered navigation actions and give long clicks an empty handler.
 */
package app.sales.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import app.ui.ProductExpiryCard
import app.ui.SaleCard
import app.ui.navigation.ItemNavigationAction
import app.ui.sales.SaleNavigationAction
import app.util.imageList
import app.viewmodel.TagsState

class ProductListContent private constructor(
    private val type: Int,
    private val items: List<*>,
    private val state: State<*>,
    private val navigator: NavController
) {
    /**
     * Argument order alone picks the mode: with state before the navigator, the type is 1 and the
     * product layout is used.
     */
    constructor(items: List<*>, state: State<*>, navigator: NavController) : this(1, items, state, navigator)

    /**
     * With the navigator before state, the type is 0 and the sale layout is used.
     */
    constructor(items: List<*>, navigator: NavController, state: State<*>) : this(0, items, state, navigator)

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        when (type) {
            0 -> {
                val sale = items[index] as Sale
                // This is a linear search by productId. If no product matches, SaleCard receives
                // null.
                val product = (state.value as List<*>).firstOrNull {
                    (it as Product).id == sale.productId
                } as Product?
                val onClick = remember(navigator, sale) { SaleNavigationAction(navigator, sale, 2) }
                SaleCard(
                    sale = sale,
                    product = product,
                    onClick,
                    {}
                )
            }
            else -> {
                val product = items[index] as Product
                val productTags = product.tags
                // This cast is unchecked, so state must hold a TagsState in this mode.
                val tagsState = state as State<TagsState>
                // The filter is recomputed only when the product's tag ids or the tag list change.
                // For example, product tags [2, 5] against tags 1 to 5 keep tags 2 and 5, in the
                // tag list's order.
                val tag = remember(productTags, tagsState.value.tags) {
                    tagsState.value.tags.filter { product.tags.contains(it.id) }
                }
                Box(modifier = Modifier.width(180.dp)) {
                    val images = imageList(product.image)
                    // The action instance stays the same until the navigator or the product
                    // changes.
                    val onClick = remember(navigator, product) { ItemNavigationAction(10, navigator, product) }
                    ProductExpiryCard(
                        product = product,
                        images = images,
                        tags = tag,
                        selected = false,
                        onClick = onClick,
                        onLongClick = {}
                    )
                }
            }
        }
    }
}
