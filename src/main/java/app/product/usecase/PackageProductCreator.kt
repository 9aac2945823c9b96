package app.product.usecase

import app.domain.gateways.ProductGateway
import app.model.AppMappers
import app.state.CreationMode
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.SpecialAttribute
import java.util.UUID

class PackageProductCreator(
    private val repository: ProductGateway
) {
    /**
     * creationMode chooses the source of the image and contents. LINKED uses linkedProducts and
     * linkedProductProfiles, MANUAL uses manualCredentials, and the other collections are stored
     * empty.
     */
    suspend fun createPackage(
        name: String,
        duration: AppMappers,
        price: Double,
        cost: Double,
        note: String,
        description: String,
        durationAmount: Long,
        specialAttributes: List<SpecialAttribute>,
        creationMode: CreationMode,
        linkedProducts: List<Product>,
        linkedProductProfiles: Map<String, List<AccountProfile>>,
        manualCredentials: List<Credential>
    ): Result<Unit> {
        if (name.isBlank()) return Result.failure(Exception("El nombre del paquete es obligatorio."))

        val timestamp = System.currentTimeMillis()
        val finalProductId = UUID.randomUUID().toString()
        // With no first element the image is an empty string. Any mode other than LINKED takes the
        // image from manualCredentials.
        val packageImage = if (creationMode == CreationMode.LINKED) {
            linkedProducts.firstOrNull()?.image ?: "" // Coge la imagen del primer producto
        } else {
            manualCredentials.firstOrNull()?.image ?: ""
        }

        // credentialMode is taken from duration.value, and profileCount is always 1 for a package.
        val newPackageProduct = Product(
            id = finalProductId,
            name = name,
            image = packageImage,
            description = description,
            price = price,
            purchasePrice = cost,
            profileCount = 1,
            notes = note,
            credentialMode = duration.value,
            duration = durationAmount,
            linkedProductIds = if (creationMode == CreationMode.LINKED) linkedProducts.mapNotNull { it?.id } else emptyList(),
            selectedProfiles = if (creationMode == CreationMode.LINKED) linkedProductProfiles else emptyMap(),
            savedCredentials = if (creationMode == CreationMode.MANUAL) manualCredentials else emptyList(),
            specialAttributes = specialAttributes,
            createdAt = timestamp,
            updatedAt = timestamp,
        )

        return try {
            repository.addProduct(newPackageProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
