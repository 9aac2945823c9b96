/*
 * Creates a customer after two name checks and reports every outcome, including any thrown
 * exception, as a Result instead of throwing.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.errors.ConfigError
import app.errors.TimeoutError
import app.util.IdGenerator
import com.welrotro.streamhub.domain.models.Customer

class AddCustomer(
    private val repository: CustomerLocalRepository,
    private val idGenerator: IdGenerator,
    private val clock: IdGenerator
) {
    /**
     * A blank name fails with ConfigError, and a trimmed name that existsByName reports fails with
     * TimeoutError. Otherwise name, WhatsApp and Telegram are trimmed, note and tags are kept as
     * given, and createdAt equals updatedAt.
     */
    suspend fun add(name: String, whatsApp: String, telegram: String, rating: Int, note: String, tags: List<String>): Result<Unit> = try {
        if (name.isBlank()) throw ConfigError()
        if (repository.dataSource.dao.existsByName(name.trim(), "")) throw TimeoutError()
        val now = System.currentTimeMillis()
        repository.addCustomer(
            Customer(idGenerator.generate(), "", name.trim(), whatsApp.trim(), telegram.trim(), rating, note, tags, createdAt = now, updatedAt = now)
        )
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
