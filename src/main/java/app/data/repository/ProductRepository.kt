package app.data.repository

import app.sync2.ProductsRepository
import com.welrotro.streamhub.domain.models.Product
import app.domain.gateways.ProductGateway
import app.viewmodel.mapToModel
import app.mapping.products.toEntity
import kotlinx.coroutines.flow.Flow

/**
 * ProductGateway whose writes go to the local DAO; lookups by id go through the source.
 */
class ProductRepository(
    private val dataSource: ProductsRepository
) : ProductGateway {
    override suspend fun addProduct(product: Product) {
        dataSource.dao.add(product.toEntity())
    }

    /**
     * Returns null when the source has no product for the id.
     */
    override suspend fun findProduct(productId: String): Product? {
        return dataSource.getProductById(productId)
    }

    /**
     * Emits a new mapped product list each time the DAO flow emits.
     */
    override fun observeProducts(): Flow<List<Product>> {
        return dataSource.dao.collectAll().mapToModel()
    }

    override suspend fun updateProduct(product: Product) {
        dataSource.dao.update(product.toEntity())
    }
}
