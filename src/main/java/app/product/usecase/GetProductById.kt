package app.product.usecase

import app.domain.gateways.ProductGateway

/**
 * Holds the product gateway but defines no operations of its own.
 */
class GetProductById(private val repository: ProductGateway) {

}
