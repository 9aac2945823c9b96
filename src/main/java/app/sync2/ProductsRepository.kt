/*
 * Wraps the products DAO and remote source for syncing and maps stored product rows to domain
 * Products.
 */
package app.sync2

import app.remote.FirebaseProductsDataSource
import app.settings.SyncRepository
import app.mapping.products.toDomain
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.core.local.daos.ProductsDao
import ui.selection.SelectionState

class ProductsRepository(
    val dao: ProductsDao,
    val firebaseDataSource: FirebaseProductsDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
) {
    /**
     * Maps every row the DAO returns for this email; no matching rows gives an empty list.
     */
    suspend fun getProductsByEmail(
        email: String
    ): List<Product> = dao.getProductsByEmail(email).map{
        it.toDomain()
    }

    /**
     * Null when the DAO finds no row for the id.
     */
    suspend fun getProductById(
        id: String
    ): Product? = dao.getById(id)?.toDomain()
}
