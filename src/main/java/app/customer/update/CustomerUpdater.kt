package app.customer.update

import com.welrotro.streamhub.domain.models.Customer
import app.errors.ConfigError
import app.errors.StateError
import app.errors.TimeoutError
import app.domain.gateways.CustomerGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapping.CustomerMapper
import app.data.repository.CustomerLocalRepository
import app.util.IdGenerator

class CustomerUpdater(
    repository: CustomerLocalRepository,
    idGenerator: IdGenerator
) {
    private val repository: CustomerGateway = repository

    suspend fun update(
        name: String,
        email: String,
        phone: String,
        age: Int,
        address: String,
        tags: List<String>,
        current: Customer
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The field is always built from a CustomerLocalRepository, so this cast succeeds; the
            // DAO is reached through it.
            val repo = repository as CustomerLocalRepository
            
            // Validation errors are thrown; only failures of the update itself are wrapped in the Result.
            if (current.id.isEmpty()) throw StateError()
            if (name.isEmpty()) throw ConfigError()
            // The trimmed name, as it is stored, is checked together with current.id; a match throws
            // TimeoutError before anything is written.
            if (repo.dataSource.dao.existsByName(name.trim(), current.id)) {
                throw TimeoutError()
            }
            
            // Name, email and phone are trimmed, while address and tags are stored exactly as
            // given. Every edit resets synced to 0 and stamps updatedAt with the current time.
            val updated = current.copy(
                name = name.trim(),
                whatsApp = email.trim(),
                telegram = phone.trim(),
                rating = age,
                note = address,
                tags = tags,
                synced = 0,
                updatedAt = System.currentTimeMillis()
            )
            // Any exception from the mapping or the DAO write comes back as Result.failure rather
            // than being thrown.
            try {
                repo.dataSource.dao.update(
                    CustomerMapper.toEntity(domain = updated)
                )
                Result.success(value = Unit)
            } catch (error: ConfigError) {
                Result.failure(exception = error)
            } catch (error: TimeoutError) {
                Result.failure(exception = error)
            } catch (error: StateError) {
                Result.failure(exception = error)
            } catch (ex: Exception) {
                Result.failure(exception = ex)
            }
        }
}
