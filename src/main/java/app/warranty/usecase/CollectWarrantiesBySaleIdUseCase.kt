package app.warranty.usecase

import app.data.repository.WarrantyRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Holds a WarrantyRepository and exposes no operations.
 */
class CollectWarrantiesBySaleIdUseCase(private val repository: WarrantyRepository) {
    /** The sale's warranties as they change; a failure ends the flow with one failed Result. */
    operator fun invoke(saleId: String) = repository.collectBySaleId(saleId)
        .map { Result.success(it) }.catch { emit(Result.failure(it)) }
}
