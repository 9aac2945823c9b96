package app.product.usecase

import app.domain.ProductGateway
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.SpecialAttribute
import java.util.UUID

class ProductCreator(
    private val repository: ProductGateway
) {
    /**
     * Unlike the profile-based creator, this one stores no credentials, keeps the count on the
     * product itself and uses credentialMode 3.
     */
    suspend fun create(
        name: String, image: String, description: String, linkedProductId: String,
        category: String, price: Double, cost: Double, profileCount: Int,
        note: String, duration: Long, specialAttributes: List<SpecialAttribute>
    ): Result<Unit> {
        if (name.isBlank() || image.isBlank()) return Result.failure(Exception("El nombre y la imagen son obligatorios."))

        // The lookup runs only for a non-blank id, and its exceptions are not turned into a
        // Result.
        if (linkedProductId.isNotBlank()) {
            val linkedProductExists = repository.existProduct(linkedProductId)
            if (linkedProductExists) {
                return Result.failure(Exception("El correo '$linkedProductId' ya está asociado a otro producto."))
            }
        }

        val timestamp = System.currentTimeMillis()
        val finalProductId = UUID.randomUUID().toString()
        // A zero or negative count is stored as 1. For example, -2 becomes 1 and 4 stays 4.
        val safeProfileCount = if (profileCount > 0) profileCount else 1

        val newProduct = Product(
            id = finalProductId, name = name, image = image, description = description,linkedProductId = linkedProductId, price = price, purchasePrice = cost,
            category = category, savedCredentials = emptyList(), profileCount = safeProfileCount, notes = note, credentialMode = 3,
            duration = duration, specialAttributes = specialAttributes, createdAt = timestamp,
            updatedAt = timestamp,
        )

        return try {
            repository.addProduct(newProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
