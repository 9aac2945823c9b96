/*
 * Marks a sale as paid by saving a copy with paymentStatus 1, synced reset to 0 and updatedAt set
 * to now. An exception is returned as a failure.
 */
package app.refund

import app.data.repository.SaleRepository
import com.welrotro.streamhub.domain.models.Sale

class SaleRegistrar(salesRepository: SaleRepository) {
    private val salesRepository = salesRepository

    suspend fun registerSale(sale: Sale): Result<Unit> {
        return try {
            val updatedSale = sale.copy(
                paymentStatus = 1,
                synced = 0,
                updatedAt = System.currentTimeMillis(),
            )
            salesRepository.updateSale(updatedSale)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
