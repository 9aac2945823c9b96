/*
 * Clears a folder by id through clearFolder on the IO dispatcher and returns success or the caught
 * error as a Result.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.domain.gateways.CustomerGateway
import app.errors.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCustomersOfFolder(
    repository: CustomerLocalRepository
) {
    private val repository: CustomerGateway = repository

    suspend fun execute(folderId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // An empty folderId becomes a failed Result carrying NetworkError, and the repository
            // is never called.
            if (folderId.isEmpty()) {
                throw NetworkError()
            }

            // Calls clearFolder for the folder, whereas DeleteCustomersByFolder calls
            // deleteFolder.
            repository.clearFolder(folderId)

            Result.success(Unit)
        } catch (error: NetworkError) {
            Result.failure(error)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
