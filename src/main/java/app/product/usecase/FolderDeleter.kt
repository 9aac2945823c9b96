/*
 * Asks the gateway to delete by folder name, which may be null, along with the current time, and
 * wraps the outcome in a Result where any Exception becomes a failure.
 */
package app.product.usecase

import app.domain.gateways.ProductGateway

class FolderDeleter(
    private val repository: ProductGateway
) {

    suspend fun deleteByFolder(folderName: String?): Result<Unit> {
        return try {
            val currentTime = System.currentTimeMillis()
            repository.deleteByFolder(folderName, currentTime)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
