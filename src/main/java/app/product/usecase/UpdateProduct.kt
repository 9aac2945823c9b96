package app.product.usecase

import app.domain.repository.ProductGateway
import com.welrotro.streamhub.domain.models.Pin
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Profile

class UpdateProduct(private val repository: ProductGateway) {
    /**
     * Validates required fields and mail uniqueness before copying onto the original product,
     * keeping its id.
     */
    suspend operator fun invoke(
        name: String,
        image: String,
        personal: String,
        mail: String,
        password: String,
        screens: Int,
        folder: String,
        purchase: Double,
        sale: Double,
        expiration: Long,
        profiles: List<Profile>,
        pins: List<Pin>,
        originalProduct: Product // pasa el producto original para mantener su id
    ): Result<Unit> {

        // Name is checked before image, so only the first missing field is reported.
        when {
            name.isBlank() -> return Result.failure(Exception("El nombre del producto es obligatorio."))
            image.isBlank() -> return Result.failure(Exception("La imagen del producto es obligatoria."))
        }

        // A blank mail skips the uniqueness check; otherwise the original id is excluded so the
        // product may keep its own mail.
        if (mail.isBlank().not() && repository.existProduct(mail, originalProduct.id)) {
            return Result.failure(Exception("El correo '$mail' ya está asociado a otro producto."))
        }

        // Fields not passed in come unchanged from the original product.
        val updatedProduct = originalProduct.copy(
            name = name,
            image = image,
            mail = mail,
            password = password,
            screens = screens,
            folder = folder,
            purchasePrice = purchase,
            salePrice = sale,
            expiration = expiration,
            personal = personal,
            profiles = profiles,
            pins = pins,
            lastModifiedAt = System.currentTimeMillis()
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
