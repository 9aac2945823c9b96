/*
 * Validates form fields and stores a new product of type 3 with the given stock and login. It
 * rejects a blank name or image, or a name the gateway reports as existing, then adds the product
 * and returns success.
 */
package app.product.usecase

import app.domain.gateways.ProductGateway
import com.welrotro.streamhub.domain.models.Product
import java.util.UUID

class ProductCreator(
    private val repository: ProductGateway
) {
    /**
     * A complete account (type 3): stock counts the accounts for sale; no credentials list.
     */
    suspend fun create(
        name: String, image: String, supplierId: String, email: String, password: String,
        salePrice: Double, purchasePrice: Double, stock: Int, note: String, expirationDate: Long, tags: List<String>
    ): Result<Unit> {
        if (name.isBlank() || image.isBlank()) return Result.failure(Exception("El nombre y la imagen son obligatorios."))
        // This check runs outside the try, so an exception thrown by existProduct reaches the
        // caller instead of becoming a failed Result.
        if (repository.existProduct(name)) return Result.failure(Exception("El producto '$name' ya existe."))

        // One timestamp feeds both createdAt and updatedAt, so the two are equal on a new product.
        val timestamp = System.currentTimeMillis()
        val newProduct = Product(
            id = UUID.randomUUID().toString(), name = name, image = image, supplierId = supplierId, email = email,
            password = password, salePrice = salePrice, purchasePrice = purchasePrice, stock = stock, note = note,
            type = 3, expirationDate = expirationDate, tags = tags, createdAt = timestamp, updatedAt = timestamp,
        )

        // Only exceptions from addProduct are turned into a failed Result here.
        return try {
            repository.addProduct(newProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
