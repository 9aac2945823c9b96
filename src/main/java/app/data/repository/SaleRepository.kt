package app.data.repository

import app.sync2.SalesRepository
import com.welrotro.streamhub.domain.models.Sale
import app.domain.gateways.SalesGateway
import app.mapping.sales.toDomain
import app.mapping.sales.toEntity
import kotlinx.coroutines.flow.map
import app.sync2.SalesRefresher
import app.sync2.SalesSyncCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaleRepository(
    val dataSource: SalesRepository
) : SalesGateway {

    override suspend fun hardDeleteSales(sales: List<Sale>) {
        // Delete from local database
        dataSource.dao.hardDelete(sales.map { it.toEntity() })
    }

    /**
     * Only the ids are passed to the source's softDeleteSales; the other fields of the given sales
     * are ignored.
     */
    override suspend fun softDeleteSales(sales: List<Sale>) {
        // Delete from local database
        dataSource.softDeleteSales(sales.map { it.id })
    }

    override suspend fun updateSale(sale: Sale) {
        dataSource.dao.update(sale.toEntity())
    }

    /**
     * Goes through dao.add with the mapped entity.
     */
    override suspend fun upsertSale(sale: Sale) { dataSource.dao.add(sale.toEntity()) }
    override suspend fun findSale(id: String) = dataSource.getSaleById(id)
    override fun observeSales() = dataSource.dao.collectAll().map { rows -> rows.map { it.toDomain() } }
    /**
     * Unlike softDeleteSales, this stamps the current clock time through dao.softDelete.
     */
    suspend fun softDeleteSale(id: String) = dataSource.dao.softDelete(id, System.currentTimeMillis())
    suspend fun deleteSale(sale: Sale) = dataSource.dao.hardDelete(sale.toEntity())
    /**
     * Copies the ids into a new ArrayList before handing them to the source.
     */
    suspend fun getSalesByProductIds(ids: List<String>) = dataSource.getSalesByProductIds(ArrayList(ids))

    /** Push: uploads the rows not yet synced, for as long as scope lives. */
    override fun collectAllSales(scope: CoroutineScope) {
        // Each call launches a new collector and keeps no handle to it.
        scope.launch(Dispatchers.IO) { SalesSyncCollector(dataSource).sync() }
    }

    /** Pull: remote changes newer than the stored last-sync time into Room. */
    override fun refreshSales(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { SalesRefresher(dataSource).refresh() }
    }
}
