/*
 * Records a sale in two writes. First the sale is saved again, marked unsynced with a new update
 * time. Then a movement of type "sale" is added, carrying the sale's product, customer and price.
 * Any exception from either write is returned as a Result failure.
 */
package app.refund

import app.data.repository.MovementRepository
import app.data.repository.SaleRepository
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Sale
import java.util.UUID

class SaleMovementRecorder(
    salesRepository: SaleRepository,
    movementsRepository: MovementRepository,
) {
    private val salesRepository = salesRepository
    private val movementsRepository = movementsRepository

    suspend fun recordSaleMovement(sale: Sale): Result<Unit> {
        return try {
            // A single timestamp keeps the sale's updatedAt and the movement's createdAt and
            // updatedAt identical.
            val timestamp = System.currentTimeMillis()

            val updatedSale = sale.copy(
                synced = 0,
                updatedAt = timestamp,
            )
            salesRepository.updateSale(updatedSale)

            // A random UUID gives each movement its own id, so recording the same sale twice adds
            // two movements.
            val movement = Movement(
                id = UUID.randomUUID().toString(),
                productId = sale.productId,
                saleId = sale.id,
                type = "sale",
                customerId = sale.customerId,
                salePrice = sale.salePrice,
                synced = 0,
                deleted = 0,
                createdAt= timestamp,
                updatedAt = timestamp,
            )

            movementsRepository.addMovement(movement)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
