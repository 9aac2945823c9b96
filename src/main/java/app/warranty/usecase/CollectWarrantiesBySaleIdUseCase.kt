package app.warranty.usecase

import app.data.repository.WarrantyRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Collects the warranties of one sale, each emission wrapped in a Result.
 */
class CollectWarrantiesBySaleIdUseCase(private val repository: WarrantyRepository) {
    operator fun invoke(saleId: String) = repository.collectBySaleId(saleId).map { Result.success(it) }.catch { emit(Result.failure(it)) }

}
