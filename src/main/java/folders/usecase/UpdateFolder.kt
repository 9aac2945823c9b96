/*
 * Renames a folder within its type, rejecting blank names and names already used by another
 * folder. It passes its own id so the folder is not counted against itself. The saved copy also
 * resets totalElements and synced to 0 and stamps updatedAt.
 */
package folders.usecase

import app.data.mapper.toRecord
import app.data.repository.NotificationDataHolder
import com.welrotro.streamhub.domain.models.Folder

class UpdateFolder(
    private val repository: NotificationDataHolder,
) {
    suspend operator fun invoke(folder: Folder, name: String): Result<Unit> {
        if (name.isBlank()) return Result.failure(IllegalArgumentException("El nombre de la carpeta es obligatio"))
        val existsByName = repository.existsByName(name.trim(), folder.type, folder.id)
        if (existsByName) return Result.failure(IllegalArgumentException("La carpeta ya existe, intente con otro nombre"))

        // Unlike AddFolder, no subscription check is made before this update.
        val updated = folder.copy(
            name = name.trim(),
            totalElements = 0,
            synced = 0,
            updatedAt = System.currentTimeMillis()
        )
        return try {
            repository.updateFolder(updated.toRecord())
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
