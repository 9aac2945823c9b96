/*
 * Implements ProductGateway over a ProductsRepository. Single-row writes map Product to its
 * entity, lookups go through the source or its dao, observation maps rows to domain products, and
 * push/pull sync runs on Dispatchers.IO in a scope passed in by the caller. Deletes come in two
 * forms: soft deletes stamped with a caller-given timestamp, and hard deletes of mapped entities.
 */
package app.data.repository

import app.sync2.ProductsRepository
import com.welrotro.streamhub.domain.models.Product
import app.domain.gateways.ProductGateway
import app.viewmodel.mapToModel
import app.mapping.products.toDomain
import app.sync2.ProductsRefresher
import app.sync2.ProductsSyncCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.mapping.products.toEntity
import kotlinx.coroutines.flow.Flow

class ProductRepository(
    private val dataSource: ProductsRepository
) : ProductGateway {
    override suspend fun addProduct(product: Product) {
        dataSource.dao.add(product.toEntity())
    }

    override suspend fun findProduct(productId: String): Product? {
        return dataSource.getProductById(productId)
    }

    override fun observeProducts(): Flow<List<Product>> {
        return dataSource.dao.collectAll().mapToModel()
    }

    override suspend fun updateProduct(product: Product) {
        dataSource.dao.update(product.toEntity())
    }

    override fun observeByFolder(folder: String) = dataSource.dao.collectByFolder(folder).map { rows -> rows.map { it.toDomain() } }
    suspend fun findByEmail(email: String) = dataSource.getProductsByEmail(email)
    override suspend fun existProduct(name: String, ignoreId: String) = dataSource.dao.existProduct(name, ignoreId)
    override suspend fun softDelete(id: String, timestamp: Long) = dataSource.dao.softDelete(id, timestamp)
    override suspend fun hardDelete(products: List<Product>) = dataSource.dao.hardDelete(products.map { it.toEntity() })
    /**
     * A null folder is sent to the dao as an empty string. For example, deleteByFolder(null, 1000)
     * calls dao.deleteByFolder("", 1000).
     */
    override suspend fun deleteByFolder(folder: String?, timestamp: Long) = dataSource.dao.deleteByFolder(folder ?: "", timestamp)
    override suspend fun clearFolder(folder: String, timestamp: Long) = dataSource.dao.clearFolder(folder, timestamp)

    /** Push: uploads the rows not yet synced, for as long as scope lives. */
    override fun collectAllProducts(scope: CoroutineScope) {
        // Each call starts a new collector, and the Job is not returned.
        scope.launch(Dispatchers.IO) { ProductsSyncCollector(dataSource).sync() }
    }

    /** Pull: remote changes newer than the stored last-sync time into Room. */
    override fun refreshProducts(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { ProductsRefresher(dataSource).refresh() }
    }
}
