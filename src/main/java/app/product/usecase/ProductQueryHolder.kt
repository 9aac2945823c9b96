package app.product.usecase

import app.domain.gateways.ProductGateway

/**
 * collectProductsByFolder: the folder's live products, as Room changes.
 */
class ProductQueryHolder(
    private val repository: ProductGateway
) {
    operator fun invoke(folderId: String) = repository.observeByFolder(folderId)
}

/** The name the component builds it under. */
typealias CollectProductsByFolder = ProductQueryHolder
