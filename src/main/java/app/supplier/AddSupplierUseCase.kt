/*
 * Creates one supplier after checking that the name is not blank and that the trimmed name is not
 * already in use. It builds the domain model with a generated id, trims the contact fields, and
 * inserts it through the DAO as a one-element list. Failed checks and insert exceptions both come
 * back as Result.failure instead of being thrown.
 */
package app.supplier

import app.data.repository.SupplierRepository
import com.welrotro.streamhub.domain.models.Supplier
import app.util.IdGenerator
import app.mapping.toSupplierEntity

class AddSupplierUseCase(
    private val repository: SupplierRepository,
    private val idGenerator: IdGenerator,
    private val clock: IdGenerator
) {

    suspend fun addSupplier(
        name: String,
        whatsApp: String,
        telegram: String,
        rating: Int,
        note: String,
        folderId: String,
        tags: List<String>,
    ): Result<Unit> {
        // A name made only of spaces fails here, so the trimmed name stored below is never empty.
        if (name.isBlank()) {
            return Result.failure(IllegalArgumentException("El nombre del proveedor es obligatorio"))
        }

        // The empty id excludes no existing row, so any supplier with this name counts as a
        // duplicate. The trimmed name is checked, as it is stored.
        val existSupplier =
            repository.suppliersDao.existSupplier(
                name.trim(),
                "",
            )


        if (existSupplier) {
            return Result.failure(IllegalArgumentException("Ya existe un proveedor con el mismo nombre"))
        }

        // The clock is read once, so createdAt and updatedAt are equal on a new row.
        val baseNow = System.currentTimeMillis()

        val supplier =
            Supplier(
                id = idGenerator.generate(),
                note = note,
                name = name.trim(),
                whatsApp = whatsApp.trim(),
                telegram = telegram.trim(),
                rating = rating,
                folderId = folderId,
                tags = tags,
                createdAt = baseNow,
                updatedAt = baseNow,
            )

        return try {
            repository.suppliersDao.add(listOf(supplier.toSupplierEntity()))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
