/*
 * Builds composable slot content for a product card and its detail view. The image content loads
 * the product's image string, parsed as a Uri, asynchronously and fills the card, with the product
 * name as its content description. The details content renders ProductDetails inside an
 * animated-visibility scope.
 */
package app.product.ui2

import C0.j_2
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.welrotro.streamhub.domain.models.Product
import details.ProductDetails

// Card content showing the product's image.
fun productImageCardContent(product: Product): @Composable ColumnScope.() -> Unit = {
    Image(
        painter = rememberAsyncImagePainter(Uri.parse(product.image)),
        contentDescription = product.name,
        modifier = Modifier.fillMaxSize(),
        contentScale = j_2.a
    )
}

/**
 * The product is captured when the lambda is built, so the lambda must be rebuilt to show a
 * different product.
 */
fun productDetailsContent(product: Product): @Composable AnimatedVisibilityScope.() -> Unit = {
    ProductDetails(product)
}
