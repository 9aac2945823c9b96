/*
 * Deletes a folder by id on the IO dispatcher and reports the outcome as a Result.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.domain.gateways.CustomerGateway
import app.errors.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCustomersByFolder(
    repository: CustomerLocalRepository
) {
    private val repository: CustomerGateway = repository

    suspend operator fun invoke(folderId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // An empty id is rejected before any repository call by throwing NetworkError, which
            // the catch below turns into a failed Result.
            if (folderId.isEmpty()) {
                throw NetworkError()
            }

            // Removes the folder itself via deleteFolder, unlike DeleteCustomersOfFolder, which
            // calls clearFolder.
            repository.deleteFolder(folderId)

            Result.success(Unit)
        } catch (error: NetworkError) {
            Result.failure(error)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
