package app.supplier

import app.data.repository.SubscriptionRepository
import app.data.repository.SupplierRepository
import app.util.IdGenerator
import com.welrotro.streamhub.domain.models.Supplier

class UpdateSupplierRatingUseCase(
    private val repository: SupplierRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val clock: IdGenerator
) {
    suspend operator fun invoke(supplier: Supplier, newRating: Int): Result<Unit> = runCatching {
        repository.updateSupplier(supplier.copy(rating = newRating, synced = 0, updatedAt = System.currentTimeMillis()))
    }
}

/** The name the component builds it under. */
typealias UpdateSupplierRating = UpdateSupplierRatingUseCase
