/*
 * Extends a product's expiration and logs a purchase movement at its stored purchase price; any
 * exception from either step returns a failed Result.
 */
package app.product.usecase

import app.data.repository.MovementRepository
import app.domain.gateways.ProductGateway
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product
import java.util.UUID

class RenewProduct(
    private val productsRepository: ProductGateway,
    private val movementsRepository: MovementRepository,
) {

    suspend operator fun invoke(product: Product, expiration: Long): Result<Unit> {
        return try {
            // One timestamp stamps both the product and the movement.
            val now = System.currentTimeMillis()

            // 1) Actualizar expiración y lastModifiedAt
            val updated = product.copy(expirationDate = expiration, synced = 0, updatedAt = now)
            productsRepository.updateProduct(updated)

            // 2) Registrar movimiento de compra
            val movement = Movement(
                id = UUID.randomUUID().toString(),
                productId = product.id,
                type = "purchase",
                purchasePrice = product.purchasePrice,
                createdAt = now,
                updatedAt = now,
            )
            // Runs after the product update; if it throws, that update is not rolled back here,
            // yet failure is returned.
            movementsRepository.addMovement(movement)

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
