/*
 * Moves customers into a folder with one batch update and returns any failure as a Result.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.util.IdGenerator
import com.welrotro.streamhub.domain.models.Customer

class AddCustomerToFolder(
    private val repository: CustomerLocalRepository,
    private val clock: IdGenerator
) {
    suspend fun addToFolder(folderId: String, customers: List<Customer>): Result<Unit> = runCatching {
        val now = System.currentTimeMillis()
        // Each copy gets the folder id, has synced reset to 0 and receives the same updatedAt.
        repository.updateCustomers(ArrayList(customers.map { it.copy(folderId = folderId, synced = 0, updatedAt = now) }))
    }
}
