package app.data.repository

import app.sync2.SalesRepository
import com.welrotro.streamhub.domain.models.Sale
import app.domain.gateways.SalesGateway
import app.mapping.sales.toEntity

class SaleRepository(
    private val dataSource: SalesRepository
) : SalesGateway {

    /**
     * Hard delete removes rows entirely, so whole entities are passed, not ids.
     */
    override suspend fun hardDeleteSales(sales: List<Sale>) {
        // Delete from local database
        dataSource.dao.hardDelete(sales.map { it.toEntity() })
    }

    /**
     * Soft delete needs only the ids; the source flags those rows as deleted.
     */
    override suspend fun softDeleteSales(sales: List<Sale>) {
        // Delete from local database
        dataSource.softDeleteSales(sales.map { it.id })
    }

    override suspend fun updateSale(sale: Sale) {
        dataSource.dao.update(sale.toEntity())
    }
}
