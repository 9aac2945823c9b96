package app.supplier

import app.data.repository.SupplierRepository

/**
 * Holds the supplier repository; defines no members of its own.
 */
class CollectAllSuppliersUseCase(
    private val repository: SupplierRepository
)
