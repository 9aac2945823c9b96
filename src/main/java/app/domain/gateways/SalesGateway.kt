/*
 * Declares the sale storage contract: update, upsert, lookup by id, a Flow of all sales, hard and
 * soft deletes of whole lists, and two calls that take a CoroutineScope.
 */
package app.domain.gateways

import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** What the sale use cases need from the sales repository (SaleRepository). */
interface SalesGateway {
    suspend fun hardDeleteSales(sales: List<Sale>)
    suspend fun softDeleteSales(sales: List<Sale>)
    suspend fun updateSale(sale: Sale)
    suspend fun upsertSale(sale: Sale)
    suspend fun findSale(id: String): Sale?
    fun observeSales(): Flow<List<Sale>>
    fun collectAllSales(scope: CoroutineScope)
    fun refreshSales(scope: CoroutineScope)
}
