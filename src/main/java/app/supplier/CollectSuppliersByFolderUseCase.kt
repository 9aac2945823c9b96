package app.supplier

import app.data.repository.SupplierRepository
import app.mapping.SupplierMapper
import kotlinx.coroutines.flow.map

/**
 * Emits the suppliers of one folder as domain models.
 */
class CollectSuppliersByFolderUseCase(
    private val repository: SupplierRepository
) {
    operator fun invoke(folderId: String) = repository.suppliersDao.collectByFolder(folderId).map { it.map(SupplierMapper::toDomain) }
}
