package app.product.usecase

import app.domain.gateways.ProductGateway

/**
 * Emits every product as the repository observes them.
 */
class ProductAccessor (
    private val repository: ProductGateway
) {
    operator fun invoke() = repository.observeProducts()
}
