package app.refund

import app.data.repository.SaleRepository
import com.welrotro.streamhub.domain.models.Sale

/** Saves the form's values onto an existing sale (updateSale), marking it for sync. */
class SaleUseCase(private val salesRepository: SaleRepository) {
    suspend fun execute(request: SaleRequest, sale: Sale): Result<Unit> = try {
        salesRepository.updateSale(sale.copy(
            productId = request.productId, supplierId = request.supplierId, customerId = request.customerId,
            pin = request.pin, profile = request.profile, status = request.status, paymentStatus = request.paymentStatus,
            salePrice = request.salePrice.toDoubleOrNull() ?: 0.0, startAt = request.startAt, endAt = request.endAt,
            count = request.count, notifyStatus = request.notifyStatus, synced = 0, updatedAt = System.currentTimeMillis(),
        ))
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
