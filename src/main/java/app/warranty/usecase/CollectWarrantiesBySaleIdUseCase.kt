package app.warranty.usecase

import app.data.repository.WarrantyRepository

/**
 * Holds a WarrantyRepository and exposes no operations.
 */
class CollectWarrantiesBySaleIdUseCase(private val repository: WarrantyRepository) {

}
