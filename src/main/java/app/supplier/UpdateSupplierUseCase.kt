/*
 * Edits an existing supplier. It rejects a blank name and rejects a trimmed name already used by
 * another supplier, then copies the given supplier with the new fields and saves it through the
 * repository. Only the save is inside the try, so the two checks return their failures as Result
 * values before any write happens.
 */
package app.supplier

import app.data.repository.SupplierRepository
import com.welrotro.streamhub.domain.models.Supplier
import app.util.IdGenerator

class UpdateSupplierUseCase(
    private val repository: SupplierRepository,
    private val idGenerator: IdGenerator,
) {

    suspend operator fun invoke(
        name: String,
        whatsApp: String,
        telegram: String,
        rating: Int,
        note: String,
        folderId: String,
        tags: List<String>,
        supplier: Supplier,
    ): Result<Unit> {
        // Blank also covers names made only of whitespace, such as three spaces.
        if (name.isBlank()) {
            return Result.failure(IllegalArgumentException("El nombre del proveedor es obligatorio"))
        }

        // The supplier's own id is passed as the id to leave out, so keeping its current name does
        // not count as a duplicate.
        val existSupplier =
            repository.suppliersDao.existSupplier(
                name.trim(),
                supplier.id,
            )

        if (existSupplier) {
            return Result.failure(IllegalArgumentException("Ya existe un proveedor con el mismo nombre"))
        }

        // The id and createdAt come from the existing supplier; synced = 0 marks the row as
        // pending sync.
        val updatedSupplier =
            supplier.copy(
                note = note,
                name = name.trim(),
                whatsApp = whatsApp.trim(),
                telegram = telegram.trim(),
                rating = rating,
                folderId = folderId,
                tags = tags,
                synced = 0,
                updatedAt = System.currentTimeMillis(),
            )

        return try {
            repository.updateSupplier(updatedSupplier)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
