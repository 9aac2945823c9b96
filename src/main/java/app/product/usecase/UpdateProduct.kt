package app.product.usecase

import app.domain.gateways.ProductGateway
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product

class UpdateProduct(private val repository: ProductGateway) {
    /**
     * Validates the name and its uniqueness (the product's own row excluded) before copying the form
     * onto the original product, keeping its id; the edit is marked for sync.
     */
    suspend operator fun invoke(
        name: String, image: String, supplierId: String, email: String, password: String, stock: Int, note: String,
        salePrice: Double, purchasePrice: Double, expirationDate: Long, accounts: List<Credential>, tags: List<String>,
        originalProduct: Product // pasa el producto original para mantener su id
    ): Result<Unit> {
        when {
            name.isBlank() -> return Result.failure(Exception("El nombre del producto es obligatorio."))
            image.isBlank() -> return Result.failure(Exception("La imagen del producto es obligatoria."))
        }
        if (repository.existProduct(name, originalProduct.id)) return Result.failure(Exception("El producto '$name' ya existe."))

        val updatedProduct = originalProduct.copy(
            name = name, image = image, supplierId = supplierId, email = email, password = password, stock = stock,
            note = note, salePrice = salePrice, purchasePrice = purchasePrice, expirationDate = expirationDate,
            accounts = accounts, tags = tags, synced = 0, updatedAt = System.currentTimeMillis()
        )

        // Only the repository write is wrapped; validation failures above return directly.
        return try {
            repository.updateProduct(updatedProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
