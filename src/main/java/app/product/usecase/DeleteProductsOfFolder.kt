/*
 * Clears a folder's products through the gateway, passing the current time, and reports the
 * outcome as a Result.
 */
package app.product.usecase

import app.domain.gateways.ProductGateway

class DeleteProductsOfFolder(private val repository: ProductGateway) {
    suspend operator fun invoke(folderId: String): Result<Unit> {
        return try {
            val now = System.currentTimeMillis()
            repository.clearFolder(folderId, now)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
