/*
 * Declares the product storage contract: lookups and existence checks by name, Flows of all
 * products or of one folder's products, updates, deletes that take a timestamp alongside hard
 * deletes of whole product lists, and two calls that take a CoroutineScope and return nothing.
 */
package app.domain.gateways

import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** What the product use cases need from the products repository (ProductRepository). */
interface ProductGateway {
    suspend fun addProduct(product: Product)
    suspend fun findProduct(productId: String): Product?
    fun observeProducts(): Flow<List<Product>>
    fun observeByFolder(folder: String): Flow<List<Product>>
    suspend fun updateProduct(product: Product)
    suspend fun existProduct(name: String, ignoreId: String = ""): Boolean
    suspend fun softDelete(id: String, timestamp: Long)
    suspend fun hardDelete(products: List<Product>)
    suspend fun deleteByFolder(folder: String?, timestamp: Long)
    suspend fun clearFolder(folder: String, timestamp: Long)
    fun collectAllProducts(scope: CoroutineScope)
    fun refreshProducts(scope: CoroutineScope)
}
