/*
 * Calls the DAO's clearFolder with the folder id and the current time. Success means the call
 * returned, and any exception comes back as a failed Result.
 */
package app.supplier

import app.data.repository.SupplierRepository

class DeleteSuppliersOfFolderUseCase(
    private val repository: SupplierRepository,
) {

    suspend fun deleteSuppliersOfFolder(
        folderId: String,
    ): Result<Unit> {
        return try {
            repository.suppliersDao.clearFolder(
                folderId,
                System.currentTimeMillis(),
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
