package app.product.usecase

import app.domain.gateways.ProductGateway
import app.state.CreationMode
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import java.util.UUID

class PackageProductCreator(
    private val repository: ProductGateway
) {
    /**
     * A package (combo or trio; productType is its Product.type code). LINKED keeps the chosen child
     * products and their selected profiles; MANUAL keeps the typed-in accounts. The image is the
     * first child's or the first account's.
     */
    suspend fun createPackage(
        productName: String, productType: Int, salePrice: Double, purchasePrice: Double, note: String,
        supplierId: String, expirationDate: Long, tags: List<String>, creationMode: CreationMode,
        childProducts: List<Any?>, profileIds: Map<Any, Boolean>, accounts: List<Any>
    ): Result<Unit> {
        if (productName.isBlank()) return Result.failure(Exception("El nombre del paquete es obligatorio."))

        val timestamp = System.currentTimeMillis()
        val linked = creationMode == CreationMode.LINKED
        val children = childProducts.filterIsInstance<Product>()
        val credentials = accounts.filterIsInstance<Credential>()
        val newPackageProduct = Product(
            id = UUID.randomUUID().toString(), name = productName,
            image = if (linked) children.firstOrNull()?.image ?: "" else credentials.firstOrNull()?.image ?: "",
            supplierId = supplierId, salePrice = salePrice, purchasePrice = purchasePrice,
            accounts = if (creationMode == CreationMode.MANUAL) credentials else emptyList(),
            note = note, type = productType, expirationDate = expirationDate,
            childProductIds = if (linked) children.map { it.id } else emptyList(),
            // A selection key is (child product id, profile); only selected ones are kept.
            childProductProfileSelections = if (linked) profileIds.filterValues { it }.keys.filterIsInstance<Pair<*, *>>()
                .associate { (id, profile) -> id.toString() to profile.toString() } else emptyMap(),
            tags = tags, createdAt = timestamp, updatedAt = timestamp,
        )

        return try {
            repository.addProduct(newPackageProduct)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
