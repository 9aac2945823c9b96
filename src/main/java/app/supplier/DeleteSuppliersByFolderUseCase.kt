/*
 * Calls the DAO's deleteByFolder with the folder id and the current time. It returns success when
 * the call completes and wraps any exception in a failed Result.
 */
package app.supplier

import app.data.repository.SupplierRepository

class DeleteSuppliersByFolderUseCase(
    private val repository: SupplierRepository,
) {
    suspend operator fun invoke(
        folderId: String,
    ): Result<Unit> {
        return try {
            repository.suppliersDao.deleteByFolder(
                folderId,
                System.currentTimeMillis(),
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
