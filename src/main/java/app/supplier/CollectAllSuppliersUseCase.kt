package app.supplier

import app.data.repository.SupplierRepository
import app.mapping.SupplierMapper
import kotlinx.coroutines.flow.map

/**
 * Emits every stored supplier as domain models.
 */
class CollectAllSuppliersUseCase(
    private val repository: SupplierRepository
) {
    operator fun invoke() = repository.suppliersDao.collectAll().map { it.map(SupplierMapper::toDomain) }
}
