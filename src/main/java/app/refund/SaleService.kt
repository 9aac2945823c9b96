/*
 * Records a sale for a product and applies its side effects. createSale checks the request against
 * the product's category, stores the sale, logs a "sale" movement with a purchase cost, then calls
 * applyStockChange with a delta of -1. applyStockChange adjusts stock by category: it flips one
 * profile's status on profile products and changes the stock count on full-account, combo and trio
 * products. For combos and trios it also recurses into each bundled child named in the profile
 * string. Every product write sets synced to 0 and refreshes updatedAt.
 */
package app.refund

import app.domain.gateways.ProductGateway
import app.domain.gateways.SalesGateway
import app.util.IdGenerator as SessionIdSource
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Sale
import java.util.UUID

class SaleService(
    salesRepository: SaleRepository,
    movementsRepository: MovementRepository,
    productsRepository: ProductRepository,
    private val sessionIdProvider: SessionIdSource,
    private val clock: SessionIdSource,
) {
    /**
     * The sale and product repositories are held through their gateway types, so only gateway
     * methods are used on them.
     */
    private val salesRepository: SalesGateway = salesRepository
    private val movementsRepository: MovementRepository = movementsRepository
    private val productsRepository: ProductGateway = productsRepository

    suspend fun createSale(request: SaleRequest): Result<Unit> {
        // This lookup runs outside the try block, so an exception from it propagates instead of
        // becoming a failed Result.
        val product = productsRepository.findProduct(request.productId)
            ?: return Result.failure(IllegalArgumentException("El producto seleccionado no existe."))
        val categoryType = product.categoryType()
        if (categoryType == ProductCategoryType.PROFILES && request.profile.isBlank()) {
            return Result.failure(IllegalArgumentException("Debe seleccionar un perfil para este tipo de producto."))
        }
        // A combo or trio is rejected only when it has no accounts and no profile string was sent;
        // having either one is enough to pass.
        if ((categoryType == ProductCategoryType.COMBO || categoryType == ProductCategoryType.TRIO) &&
            product.accounts.isEmpty() && request.profile.isBlank()
        ) {
            return Result.failure(IllegalArgumentException("Debe seleccionar los perfiles para los productos del combo."))
        }

        val now = System.currentTimeMillis()
        // Request fields are normalised here: a blank status becomes "ACTIVE", and a salePrice
        // that does not parse as a number, such as "" or "abc", is stored as 0.0.
        val sale = Sale(
            id = sessionIdProvider.generate(),
            productId = request.productId,
            supplierId = request.supplierId,
            customerId = request.customerId,
            pin = request.pin,
            profile = request.profile,
            status = request.status.ifBlank { "ACTIVE" },
            paymentStatus = request.paymentStatus,
            salePrice = request.salePrice.toDoubleOrNull() ?: 0.0,
            startAt = request.startAt,
            endAt = request.endAt,
            count = request.count,
            notifyStatus = request.notifyStatus,
            createdAt = now,
            updatedAt = now
        )
        // Any exception from these steps is returned as a failure; steps already completed before
        // it are not undone here.
        return try {
            salesRepository.upsertSale(sale)

            val purchasePrice = when (categoryType) {
                ProductCategoryType.PROFILES -> {
                    // The profile cost is the product price divided by the profiles across all
                    // accounts. For example, 20.0 with accounts of 4 and 1 profiles gives 20.0 / 5
                    // = 4.0. With no profiles, the cost is 0.0, which avoids dividing by zero.
                    val totalProfiles = product.accounts.sumOf { it.profiles.size }
                    if (totalProfiles > 0) product.purchasePrice / totalProfiles else 0.0
                }
                ProductCategoryType.FULL_ACCOUNT, ProductCategoryType.COMBO, ProductCategoryType.TRIO -> product.purchasePrice
                else -> product.purchasePrice
            }

            movementsRepository.addMovement(
                Movement(
                    id = UUID.randomUUID().toString(),
                    productId = sale.productId,
                    saleId = sale.id,
                    type = "sale",
                    customerId = sale.customerId,
                    salePrice = sale.salePrice,
                    purchasePrice = purchasePrice,
                    updatedAt = now,
                    createdAt = now
                )
            )

            applyStockChange(
                productId = sale.productId,
                quantityDelta = -1,
                profile = sale.profile
            )

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun applyStockChange(productId: String, quantityDelta: Int, profile: String) {
        // An unknown product id returns silently, so a missing child of a combo is skipped without
        // error.
        val product = productsRepository.findProduct(productId) ?: return
        val categoryType = product.categoryType()
        val now = System.currentTimeMillis()

        when (categoryType) {
            ProductCategoryType.PROFILES -> {
                // Only a single profile token is handled here. A "productId:profile" string sent
                // to a profile product changes nothing.
                if (profile.isNotBlank() && !profile.contains(":")) {
                    // A non-numeric profile gives null, so no profile matches. The product is
                    // still rewritten with synced 0 and a new updatedAt.
                    val targetProfileNum = profile.toIntOrNull()
                    // Only the first account's profiles are searched; later accounts are kept
                    // unchanged by the drop(1) below.
                    val mainAccount = product.accounts.firstOrNull()
                    if (mainAccount != null) {
                        val updatedProfiles = mainAccount.profiles.map { p ->
                            if (targetProfileNum != null && p.profile == targetProfileNum) {
                                // A negative delta marks the profile as 1; a delta of zero or more
                                // sets it back to 0.
                                p.copy(status = if (quantityDelta < 0) 1 else 0)
                            } else {
                                p
                            }
                        }
                        val updatedAccount = mainAccount.copy(profiles = updatedProfiles)
                        val updatedProduct = product.copy(
                            accounts = listOf(updatedAccount) + product.accounts.drop(1),
                            synced = 0,
                            updatedAt = now
                        )
                        productsRepository.updateProduct(updatedProduct)
                    }
                }
            }
            ProductCategoryType.FULL_ACCOUNT -> {
                // The stock count moves by the delta, with no lower bound; for example, a stock of
                // 0 with a delta of -1 becomes -1.
                val updatedProduct = product.copy(
                    stock = product.stock + quantityDelta,
                    synced = 0,
                    updatedAt = now
                )
                productsRepository.updateProduct(updatedProduct)
            }
            ProductCategoryType.COMBO, ProductCategoryType.TRIO -> {
                val updatedProduct = product.copy(
                    stock = product.stock + quantityDelta,
                    synced = 0,
                    updatedAt = now
                )
                productsRepository.updateProduct(updatedProduct)

                // The profile holds "productId:profile" pairs of the bundled products
                if (profile.contains(":")) {
                    // For example, "a:2|b:3" becomes a→"2" and b→"3". A token such as "a:b:c" or
                    // "x" is dropped. For a repeated id like "a:2|a:3", toMap keeps only the last
                    // value, "3".
                    val profileMap = profile.split('|')
                        .mapNotNull { token ->
                            val parts = token.split(':')
                            if (parts.size == 2) parts[0] to parts[1] else null
                        }
                        .toMap()
                    // Child profiles can never contain ':' after this split, so a child combo or
                    // trio only gets its own stock change and its children are not reached.
                    profileMap.forEach { (childId, childProfile) ->
                        applyStockChange(childId, quantityDelta, childProfile)
                    }
                }
            }
            else -> {}
        }
    }
}
