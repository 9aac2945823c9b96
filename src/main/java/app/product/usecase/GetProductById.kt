package app.product.usecase

import app.domain.gateways.ProductGateway

/**
 * The product with this id, or null.
 */
class GetProductById(private val repository: ProductGateway) {
    suspend operator fun invoke(id: String) = repository.findProduct(id)

}
