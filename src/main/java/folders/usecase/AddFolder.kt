/*
 * Creates a folder, but only for premium subscribers. It reads the first subscription value and
 * rejects inactive ones and blank inputs. It then checks that the trimmed name is free within the
 * type and inserts a new record. Every outcome, including an exception from the insert, comes back
 * as a Result rather than being thrown.
 */
package folders.usecase

import app.data.mapper.toRecord
import app.data.repository.NotificationDataHolder
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Folder
import java.util.UUID
import kotlinx.coroutines.flow.first

class AddFolder(
    private val repository: NotificationDataHolder,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(name: String, type: String): Result<Unit>{
        // first() suspends until the subscriptions flow emits, then uses only that one value.
        val subscription = subscriptionRepository.subscriptions().first()
        // A null subscription fails here too, since null?.isActive gives null and not 1; only
        // isActive equal to 1 passes.
        if(subscription?.isActive != 1){
            return Result.failure(IllegalStateException("Debe obtener una suscripción premium para poder continuar"))
        }

        if (name.isBlank()) return Result.failure(IllegalArgumentException("El nombre de la carpeta es obligatorio"))
        if (type.isBlank()) return Result.failure(IllegalArgumentException("IllegalArgumentException: Un parametro requerido no llego correctamente, comuniquese con el desarrollador"))
        // Passes an empty id as the record to exclude, since a new folder has none yet; the name
        // is checked trimmed, as it is stored.
        val existsByName = repository.existsByName(name.trim(), type, "")
        if (existsByName) return Result.failure(IllegalArgumentException("La carpeta ya existe, intente con otro nombre"))

        // One timestamp is shared so that createdAt and updatedAt start equal; the id is a random
        // UUID and the count starts at 0.
        val now = System.currentTimeMillis()
        val newFolder = Folder(
            id = UUID.randomUUID().toString(),
            name = name.trim(),
            type = type,
            totalElements = 0,
            createdAt = now,
            updatedAt = now
        )

        return try {
            repository.insertFolder(newFolder.toRecord())
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
