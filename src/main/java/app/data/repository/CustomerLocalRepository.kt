/*
 * Implements CustomerGateway by delegating to a CustomersSync source. Writes and reads go through
 * its customersDao with Customer/CustomerEntity mapping, tag deletes go through its dao, and
 * folder and detail queries go through the source itself.
 */
package app.data.repository

import app.domain.gateways.CustomerGateway
import app.mapping.toCustomerEntity
import app.sync2.CustomersSync
import app.viewmodel.mapToModel
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.domain.models.Customer
import kotlinx.coroutines.flow.Flow

class CustomerLocalRepository(
    override val dataSource: CustomersSync
) : CustomerGateway {

    override suspend fun addCustomer(customer: Customer) {
        dataSource.customersDao.add(customer.toCustomerEntity())
    }

    /**
     * Maps every customer to an entity and hands the whole list to the DAO in one call; an empty
     * list is passed on as empty.
     */
    override suspend fun updateCustomers(customers: ArrayList<Customer>) {
        dataSource.customersDao.update(customers.map { it.toCustomerEntity() })
    }

    override fun observeCustomers(): Flow<List<Customer>> {
        return dataSource.customersDao.collectAll().mapToModel()
    }

    override suspend fun clearFolder(folderName: String) {
        dataSource.clearFolder(folderName)
    }

    override suspend fun deleteFolder(folderName: String) {
        dataSource.deleteFolder(folderName)
    }

    /**
     * Soft delete stamps the caller's time, while removeCustomerTag below removes the row itself.
     */
    override suspend fun markCustomerTagAsDeleted(customerId: String, time: Long) = dataSource.dao.softDelete(customerId, time)

    override suspend fun removeCustomerTag(customer: CustomerEntity) = dataSource.dao.hardDelete(customer)

    override suspend fun customerWithDetails(customerId: String) = dataSource.loadCustomerWithDetails(customerId)

    override suspend fun getCustomersByIds(ids: List<String>) = dataSource.loadCustomers(ids)
}
