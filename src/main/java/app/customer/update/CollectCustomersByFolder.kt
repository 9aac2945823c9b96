/*
 * Streams one folder's customers straight from the DAO and maps each emitted list of entities to
 * Customer models.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.mapping.CustomerMapper
import kotlinx.coroutines.flow.map

class CollectCustomersByFolder(private val repository: CustomerLocalRepository) {
    operator fun invoke(folderId: String) =
        repository.dataSource.dao.collectByFolder(folderId).map { it.map(CustomerMapper::toCustomer) }
}
