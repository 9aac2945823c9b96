package app.product.usecase

import app.domain.gateways.ProductGateway

/**
 * collectAll: every product, as Room changes.
 */
class ProductAccessor (
    private val repository: ProductGateway
) {
    operator fun invoke() = repository.observeProducts()

}
