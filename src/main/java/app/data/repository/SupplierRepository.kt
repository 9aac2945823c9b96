/*
 * Updates suppliers through the SuppliersSync source and exposes its dao.
 */
package app.data.repository

import app.sync2.SuppliersSync
import com.welrotro.streamhub.domain.models.Supplier
import app.mapping.toSupplierEntity

class SupplierRepository(
    val dataSource: SuppliersSync
) {

    suspend fun updateSupplier(supplier: Supplier) {
        dataSource.suppliersDao.update(supplier.toSupplierEntity())
    }

    /**
     * Read anew from dataSource on each access.
     */
    val suppliersDao get() = dataSource.dao
}
