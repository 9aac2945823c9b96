/*
 * Handles a click on a product. Kind 2 serialises the whole product with ProductEncoder,
 * URI-encodes it and navigates to the update route with it. Every other kind navigates to the
 * details route by product id.
 */
package app.product.ui2

import android.net.Uri
import androidx.navigation.NavController
import app.json.ProductEncoder
import app.navigation.navigateWithArgument
import com.welrotro.streamhub.domain.models.Product

class ProductClickAction(
    private val navController: NavController,
    private val product: Product,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        if (kind != 2) {
            navController.navigate("product_details/" + product.id)
        } else {
            // Uri.encode escapes reserved characters such as slashes, so the encoded product stays
            // one route segment.
            val segment = Uri.encode(ProductEncoder().encode(product))
            navigateWithArgument("update_product/", segment, navController)
        }
    }
}
