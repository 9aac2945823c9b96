/*
 * Validates form fields and stores a type 1 product whose single credential carries numbered
 * profiles. A blank name or image, or a name the gateway already has, returns a failure before
 * anything is built. The same email and password are set both on the product and on its one
 * credential.
 */
package app.product.usecase

import app.domain.gateways.ProductGateway
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import java.util.UUID

class ProductWithProfilesCreator(
    private val repository: ProductGateway
) {

    /**
     * An account sold by profile (type 1): one credential holding profiles 1..profiles, all free.
     */
    suspend fun create(
        name: String, image: String, supplierId: String, email: String, password: String,
        salePrice: Double, purchasePrice: Double, profiles: Int, note: String, expirationDate: Long, tags: List<String>
    ): Result<Unit> {
        if (name.isBlank() || image.isBlank()) {
            return Result.failure(Exception("El nombre y la imagen son obligatorios."))
        }
        // existProduct is called outside the try, so its exceptions propagate instead of becoming
        // a failed Result.
        if (repository.existProduct(name)) return Result.failure(Exception("El producto '$name' ya existe."))

        val timestamp = System.currentTimeMillis()
        // Profiles are numbered from 1: profiles = 3 gives AccountProfile(1, 0), AccountProfile(2,
        // 0), AccountProfile(3, 0), while 0 or a negative count gives an empty range and so a
        // credential with no profiles.
        val credential = Credential(email = email, password = password, profiles = (1..profiles).map { AccountProfile(it, 0) })
        val newProduct = Product(
            id = UUID.randomUUID().toString(), name = name, image = image, supplierId = supplierId, email = email,
            password = password, salePrice = salePrice, purchasePrice = purchasePrice, accounts = listOf(credential),
            note = note, type = 1, expirationDate = expirationDate, tags = tags, createdAt = timestamp, updatedAt = timestamp,
        )

        // Only failures from addProduct are caught and returned as a failed Result.
        return try {
            repository.addProduct(newProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
