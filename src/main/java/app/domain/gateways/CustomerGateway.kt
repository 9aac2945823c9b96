/*
 * Declares the customer storage contract: adding and batch updating, a Flow of all customers,
 * clearing and deleting by folder name, removing tags, and lookups by id. The contract also
 * exposes its CustomersSync data source as a property.
 */
package app.domain.gateways

import app.sync2.CustomersSync
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.CustomerWithDetails
import kotlinx.coroutines.flow.Flow

interface CustomerGateway {
    val dataSource: CustomersSync
    suspend fun addCustomer(customer: Customer)
    suspend fun updateCustomers(customers: ArrayList<Customer>)
    fun observeCustomers(): Flow<List<Customer>>
    suspend fun clearFolder(folderName: String)
    suspend fun deleteFolder(folderName: String)
    suspend fun markCustomerTagAsDeleted(customerId: String, time: Long)
    suspend fun removeCustomerTag(customer: CustomerEntity)
    suspend fun customerWithDetails(customerId: String): CustomerWithDetails?
    suspend fun getCustomersByIds(ids: List<String>): List<Customer>
}
