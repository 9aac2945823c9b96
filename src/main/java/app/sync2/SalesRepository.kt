/*
 * Wraps the sales DAO and remote source for syncing, maps stored sale rows to domain Sales and
 * soft-deletes in bulk.
 */
package app.sync2

import app.remote.FirebaseSalesDataSource
import app.settings.SyncRepository
import app.mapping.sales.toDomain
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.core.local.daos.SalesDao
import ui.selection.SelectionState

class SalesRepository(
    val dao: SalesDao,
    val firebaseDataSource: FirebaseSalesDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
) {
    /**
     * One timestamp is read for the call, so every id in the list gets the same deletion time.
     */
    suspend fun softDeleteSales(ids: List<String>) = dao.softDelete(ids, System.currentTimeMillis())

    /**
     * Null when the DAO finds no row for the id.
     */
    suspend fun getSaleById(
        id: String
    ): Sale? = dao.getById(id)?.toDomain()

    /**
     * Maps each row found for the given product ids; no matches gives an empty list.
     */
    suspend fun getSalesByProductIds(
        productIds: ArrayList<String>
    ): List<Sale> = dao.getSalesByProductIds(productIds).map {
        it.toDomain()
    }
}
