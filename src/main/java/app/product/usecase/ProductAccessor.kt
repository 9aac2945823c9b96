package app.product.usecase

import app.domain.gateways.ProductGateway

/**
 * Holds a repository but exposes no operations.
 */
class ProductAccessor (
    private val repository: ProductGateway
) {

}
