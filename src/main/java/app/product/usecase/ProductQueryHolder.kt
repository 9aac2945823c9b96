package app.product.usecase

import app.domain.ProductGateway

/**
 * Holds a repository but exposes no operations.
 */
class ProductQueryHolder(
    private val repository: ProductGateway
) {
}
