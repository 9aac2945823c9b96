package app.product.usecase

import app.domain.ProductGateway
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.SpecialAttribute
import java.util.UUID

class ProductWithProfilesCreator(
    private val repository: ProductGateway
) {

    /**
     * Stores the profiles inside one saved credential rather than as a count, so the product's own
     * profileCount stays 0 and credentialMode is 1.
     */
    suspend fun create(
        name: String, image: String, description: String, linkedProductId: String,
        category: String, price: Double, cost: Double, profileCount: Int,
        note: String, duration: Long, specialAttributes: List<SpecialAttribute>
    ): Result<Unit> {

        // --- Validaciones ---
        if (name.isBlank() || image.isBlank()) {
            return Result.failure(Exception("El nombre y la imagen son obligatorios."))
        }
        // A blank linkedProductId skips the lookup and is stored as given. A failure in
        // existProduct is not caught here and propagates out of create.
        if (linkedProductId.isNotBlank()) {
            val linkedProductExists = repository.existProduct(linkedProductId)
            if (linkedProductExists) {
                return Result.failure(Exception("El correo '$linkedProductId' ya está asociado a otro producto."))
            }
        }

        // --- Lógica de Negocio ---

        val timestamp = System.currentTimeMillis()
        val finalProductId = UUID.randomUUID().toString()

        // 1. Crear la lista de perfiles.
        val accountProfiles = (1..profileCount).map { i ->
            AccountProfile(profileId = i, isInUse = 0)
        }

        // 2. Crear el objeto de credenciales con estos perfiles.
        val credentialDetails = Credential(
            accountProfiles = accountProfiles
        )
        val credentialsListToPass = listOf(credentialDetails)


        val newProduct = Product(
            id = finalProductId,
            name = name,
            image = image,
            linkedProductId = linkedProductId,
            description = description,
            price = price,
            purchasePrice = cost,
            category = category,
            profileCount = 0,
            notes = note,
            credentialMode = 1,
            duration = duration,
            specialAttributes = specialAttributes,
            savedCredentials = credentialsListToPass,
            createdAt = timestamp,
            updatedAt = timestamp,
        )

        // Only the insert is wrapped, so repository errors come back as a failed Result instead of
        // being thrown.
        return try {
            repository.addProduct(newProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
