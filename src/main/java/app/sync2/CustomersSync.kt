/*
 * Bundles the customer DAO with its Firebase source, sync settings and selection state, and turns
 * DAO rows into domain models for callers.
 */
package app.sync2

import app.remote.FirebaseCustomersDataSource
import app.settings.SyncRepository
import com.welrotro.streamhub.core.local.daos.CustomersDao
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.CustomerWithDetails
import com.welrotro.streamhub.domain.models.SaleWithProduct
import app.mapping.CustomerMapper
import app.mapping.products.toDomain as toProduct
import app.mapping.sales.toDomain as toSale
import ui.selection.SelectionState

class CustomersSync(
    val dao: CustomersDao,
    val firebaseDatasource: FirebaseCustomersDataSource,
    val syncDataStore: SyncRepository,
    val syncManager: SelectionState
) {
    /**
     * Returns the same dao instance under a second name.
     */
    val customersDao get() = dao

    /**
     * One Customer per row the DAO returns, in the DAO's order, not one per requested id.
     */
    suspend fun loadCustomers(ids: List<String>): List<Customer> =
        dao.getCustomersByIds(ids).map { CustomerMapper.toCustomer(it) }

    suspend fun loadCustomerWithDetails(customerId: String): CustomerWithDetails {
        return dao.getCustomerWithSales(customerId)
            .let { customerWithSales ->
                CustomerWithDetails(
                    customer = CustomerMapper.toCustomer(customerWithSales.customer),
                    sales = customerWithSales.sales.map { saleWithProduct ->
                        SaleWithProduct(
                            sale = saleWithProduct.sale.toSale(),
                            product = saleWithProduct.product.toProduct()
                        )
                    }
                )
            }
    }

    /**
     * Passes the current wall-clock time in milliseconds, taken when the call runs.
     */
    suspend fun clearFolder(folderId: String) = dao.clearFolder(folderId, System.currentTimeMillis())

    /**
     * Same timestamp rule as clearFolder: the DAO gets the time at the moment of deletion.
     */
    suspend fun deleteFolder(folderId: String) = dao.deleteByFolder(folderId, System.currentTimeMillis())
}
