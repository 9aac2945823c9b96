package app.product.usecase

import app.data.repository.MovementRepository
import app.domain.repository.ProductGateway
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product
import java.util.UUID

class RenewProduct(
    private val productsRepository: ProductGateway,
    private val movementsRepository: MovementRepository,
) {

    /**
     * Renews by setting a new expiration, then records a purchase movement at the product's
     * purchase price.
     */
    suspend operator fun invoke(product: Product, expiration: Long): Result<Unit> {
        return try {
            val now = System.currentTimeMillis()

            // 1) Actualizar expiración y lastModifiedAt
            val updated = product.copy(expiration = expiration, lastModifiedAt = now)
            // The product is saved before the movement; if adding the movement throws, the new
            // expiration stays stored while a failure is returned.
            productsRepository.updateProduct(updated)

            // 2) Registrar movimiento de compra
            val movement = Movement(
                id = UUID.randomUUID().toString(),
                productId = product.id,
                profileId = "",
                type = "purchase",
                note = "",
                salePrice = 0.0,
                purchasePrice = product.purchasePrice,
                valueUsd = 0,
                valueKey = 0,
                date = now,
                lastModifiedAt = now,
            )
            movementsRepository.addMovement(movement)

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
