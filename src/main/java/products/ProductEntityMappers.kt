/*
 * Exposes the product entity-to-domain mapping from app.mapping.products under this package.
 */
package products

import app.mapping.products.toDomain as toProduct
import com.welrotro.streamhub.core.local.entities.ProductEntity

fun ProductEntity.toDomain() = toProduct()
