/*
 * Moves each given supplier into a folder by saving a copy with the new folderId, synced reset to
 * 0 and a fresh updatedAt. Any exception stops the loop and is returned as a failed Result.
 */
package app.supplier

import app.data.repository.SupplierRepository
import com.welrotro.streamhub.domain.models.Supplier
import app.util.IdGenerator

class AddSupplierToFolderUseCase(
    private val repository: SupplierRepository,
    private val idGenerator: IdGenerator,
) {

    suspend fun addSupplierToFolder(
        folderId: String,
        suppliers: List<Supplier>,
    ): Result<Unit> {
        return try {
            // An empty list makes no repository calls and still returns success.
            suppliers.forEach { supplier ->
                val updatedSupplier =
                    supplier.copy(
                        folderId = folderId,
                        synced = 0,
                        updatedAt = System.currentTimeMillis(),
                    )
                repository.updateSupplier(updatedSupplier)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
