/*
 * Draws the lazy-list item at a given index from a State holding a list, and kind chooses how the
 * element is read and which card shows it. Kinds 0 and 2 read a Pair of Sale and Product and show
 * a SaleCard whose click handler is a SaleNavigationLambda with variant 1 or 2. Kind 1 and all
 * other kinds read a Product and show a ProductExpiryCard whose handler is a ProductClickAction
 * with kind 0 or 1; both go to the details route. Each handler is stored in the composer's
 * remembered slot and rebuilt only when its inputs change.
 */
package app.product.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.assets.form.SaleNavigationLambda
import app.ui.cards.ProductExpiryCard
import app.ui.cards.SaleCard
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale

class ProductItemsContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val kind: Int
    private val navController: NavController
    private val products: State<*>

    constructor(navController: NavController, products: State<*>, kind: Int) {
        this.kind = kind
        this.navController = navController
        this.products = products
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left bits 0x30 unset, the index's change state is unknown, so the composer
        // is asked: a changed index sets 32, an unchanged one sets 16.
        var dirty = changed
        if ((changed and 0x30) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing to redraw when the index is unchanged and the composer may skip.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            // The list is read from the State during composition, so the index must lie inside the
            // current list; the caller sizes the item count from the same State.
            val item = (products.value as List<*>)[index] as Pair<*, *>
            val sale = item.first as Sale
            val product = item.second as Product
            // Each branch uses its own group key, so a remembered handler from one branch is never
            // reused by another.
            composer.startReplaceGroup(2023732181)
            // The sale is compared with changed, which uses equality, while the product branches
            // use changedInstance, which compares by reference.
            val invalid = composer.changedInstance(navController) or composer.changed(sale)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on first composition, so a
            // handler is always created then.
            if (invalid || onClick === Composer.Empty) {
                onClick = SaleNavigationLambda(navController, sale, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            SaleCard(sale, product, onClick as Function0<Unit>, composer, Product.`$stable` shl 3)
        } else if (kind == 1) {
            val product = (products.value as List<*>)[index] as Product
            composer.startReplaceGroup(2023765150)
            val invalid = composer.changedInstance(navController) or composer.changedInstance(product)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // Kind 0 is not 2, so this handler navigates to the product details route rather
                // than the update route.
                onClick = ProductClickAction(navController, product, 0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            ProductExpiryCard(product, onClick as Function0<Unit>, composer, Product.`$stable`)
        } else if (kind == 2) {
            val item = (products.value as List<*>)[index] as Pair<*, *>
            val sale = item.first as Sale
            val product = item.second as Product
            composer.startReplaceGroup(2023801205)
            val invalid = composer.changedInstance(navController) or composer.changed(sale)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = SaleNavigationLambda(navController, sale, 2)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            SaleCard(sale, product, onClick as Function0<Unit>, composer, Product.`$stable` shl 3)
        } else {
            val product = (products.value as List<*>)[index] as Product
            composer.startReplaceGroup(2023833982)
            val invalid = composer.changedInstance(navController) or composer.changedInstance(product)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ProductClickAction(navController, product, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            ProductExpiryCard(product, onClick as Function0<Unit>, composer, Product.`$stable`)
        }
    }
}
