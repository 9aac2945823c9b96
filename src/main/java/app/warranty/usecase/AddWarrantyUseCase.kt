/*
 * Records a warranty replacement for a sale. It requires a profile unless the replacement is a
 * full account, then saves a Warranty, frees the sale's old slot on the original product, claims a
 * slot on the replacement and points the sale at it. withProfileUsage computes each slot change: a
 * profile status flip for PROFILES, a stock change of one for FULL_ACCOUNT, and nothing for other
 * types. Any exception inside is returned as a failed Result instead of being thrown.
 */
package app.warranty.usecase

import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.WarrantyRepository
import app.refund.ProductCategoryType
import app.refund.categoryType
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Warranty
import app.util.IdGenerator

class AddWarrantyUseCase(
    private val warrantiesRepository: WarrantyRepository,
    private val productsRepository: ProductRepository,
    private val salesRepository: SaleRepository,
    productsUtilities: IdGenerator,
    private val idGenerator: IdGenerator
) {
    suspend operator fun invoke(
        sale: Sale,
        originalProduct: Product,
        warrantyProduct: Product,
        newProfile: String,
        reason: String,
        notes: String
    ): Result<Unit> {
        return try {
            // One timestamp serves as the warranty's created and updated times and as the sale's
            // updatedAt.
            val currentTime = System.currentTimeMillis()
            if (warrantyProduct.categoryType() != ProductCategoryType.FULL_ACCOUNT && newProfile.isBlank()) {
                return Result.failure(Exception("Debe seleccionar un perfil para el producto de reemplazo."))
            }
            val warrantyRecord = Warranty(
                idGenerator.newId(),
                sale.id,
                originalProduct.id,
                warrantyProduct.id,
                reason,
                notes,
                createdAt = currentTime,
                updatedAt = currentTime,
            )
            warrantiesRepository.addWarranty(warrantyRecord)
            // released is null for types other than PROFILES and FULL_ACCOUNT, and for PROFILES
            // with a blank sale profile or no accounts; then nothing is written.
            val released = withProfileUsage(originalProduct, sale.profile, true)
            released?.let { productsRepository.updateProduct(it) }
            // A replacement that is the same product is claimed on its released copy, not the stale one.
            val claimTarget = if (warrantyProduct.id == originalProduct.id) released ?: originalProduct else warrantyProduct
            // For FULL_ACCOUNT this takes one unit of stock. For example, when the ids match,
            // stock 2 released to 3 comes back to 2.
            updateProfileUsage(claimTarget, newProfile, false)
            val updatedSale = sale.copy(
                productId = warrantyProduct.id,
                profile = newProfile,
                status = "ACTIVE",
                synced = 0,
                updatedAt = currentTime,
            )
            salesRepository.updateSale(updatedSale)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Saves the product only when withProfileUsage computed a changed copy.
     */
    private suspend fun updateProfileUsage(
        product: Product,
        profile: String,
        isReleasing: Boolean
    ) {
        withProfileUsage(product, profile, isReleasing)?.let { productsRepository.updateProduct(it) }
    }

    /**
     * Returns a changed copy of product, or null when nothing applies; it never saves anything
     * itself.
     */
    private suspend fun withProfileUsage(
        product: Product,
        profile: String,
        isReleasing: Boolean
    ): Product? {
        val productType = product.categoryType()
        val updatedAt = System.currentTimeMillis()

        when (productType) {
            ProductCategoryType.PROFILES -> {
                if (profile.isNotBlank()){
                    // A profile that is not a number gives null, which matches no entry with a
                    // numeric profile. The copy then differs only in synced and updatedAt.
                    val profileIndex = profile.toIntOrNull()
                    // Only the first account is searched; with no accounts the method returns
                    // null.
                    val credential = product.accounts.firstOrNull()
                    if (credential != null) {
                        val updatedProfiles = credential.profiles.map {
                            if (it.profile == profileIndex) {
                                // Releasing sets status 0 and claiming sets 1. For example,
                                // profile "2" being released sets entry 2 to status 0.
                                it.copy(status = if (isReleasing) 0 else 1)
                            } else {
                                it
                            }
                        }
                        val updatedCredential = credential.copy(profiles = updatedProfiles)
                        val updatedCredentials = product.accounts.map {
                            // Matches by equality, so any account equal to the first one is
                            // replaced as well.
                            if (it == credential) updatedCredential else it
                        }
                        val updatedProduct = product.copy(accounts = updatedCredentials, synced = 0, updatedAt = updatedAt)
                        return updatedProduct
                    }
                } else if (!isReleasing) {
                    // A blank profile is an error only when claiming; releasing with a blank
                    // profile returns null.
                    throw IllegalArgumentException("Se requiere un número de perfil para productos de este tipo.")
                }
            }
            ProductCategoryType.FULL_ACCOUNT -> {
                // Releasing adds one to stock and claiming subtracts one; for example, stock 5
                // becomes 6 or 4.
                val stockChange = if (isReleasing) 1 else -1
                val updatedProduct = product.copy(
                    stock = product.stock + stockChange,
                    synced = 0,
                    updatedAt = updatedAt
                )
                return updatedProduct
            }
            else -> Unit
        }
        return null
    }

}
