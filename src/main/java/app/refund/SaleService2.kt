/*
 * Deletes a sale with its movements and puts the sold item back into the product's stock. The
 * first subscription value emitted chooses a soft or hard delete. The sold product and the sale's
 * profile then go to restoreStock, which branches on the product category. It either resets one
 * profile, raises the stock count, or, for combo items, raises the combo's stock and recurses into
 * each component product. Every product write resets synced to 0.
 */
package app.refund

import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.flow.first

class SaleService2(
    salesRepository: SaleRepository,
    subscriptionRepository: SubscriptionRepository,
    productsRepository: ProductRepository,
    movementsRepository: MovementRepository,
) {
    private val salesRepository = salesRepository
    private val subscriptionRepository = subscriptionRepository
    private val productsRepository = productsRepository
    private val movementsRepository = movementsRepository

    suspend fun deleteSale(sale: Sale): Result<Unit> {
        return try {
            // 1. Verificar estado de la suscripción
            val subscriptionOrNull = subscriptionRepository.subscriptions().first()
            // Only isActive equal to 1 gives the soft delete. A null subscription or any other
            // value leads to the hard delete.
            if (subscriptionOrNull?.isActive == 1) {
                // 2. SOFT DELETE: Marcar la venta y movimiento como eliminados
                salesRepository.softDeleteSale(sale.id)
                movementsRepository.softDeleteMovementsBySaleId(sale.id)
            } else {
                // 3. HARD DELETE: Borrar definitivamente si no hay suscripción activa.
                salesRepository.deleteSale(sale)
                movementsRepository.deleteMovementsBySaleId(sale.id)
            }

            // 4. Restaurar el stock del producto
            val product = productsRepository.findProduct(sale.productId) ?: return Result.success(Unit)
            restoreStock(product, quantity = 1, returnedItems = listOf(sale.profile))

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun restoreStock(
        product: Product,
        quantity: Int,
        returnedItems: List<String>,
    ) {
        // Tipo desconocido: se trata como cuenta
        val stockType = product.categoryType()
        val now = System.currentTimeMillis()

        when (stockType) {
            ProductCategoryType.PROFILES -> {
                // 1 perfil pagado (1 perfil)
                val profileItem = returnedItems.firstOrNull()
                // The item must parse as an integer after trimming, e.g. " 2 " gives 2. Otherwise
                // nothing is written.
                val profileNumber = profileItem
                    ?.trim()
                    ?.toIntOrNull()
                    ?: return

                // Only the first account is changed. drop(1) appends the other accounts unchanged.
                val account = product.accounts.firstOrNull()
                    ?: return

                val updatedProfiles = account.profiles.map { profile ->
                    if (profile.profile == profileNumber) {
                        profile.copy(status = 0)
                    } else {
                        profile
                    }
                }
                val updatedProduct = product.copy(
                    accounts = listOf(
                        account.copy(profiles = updatedProfiles)
                    ) + product.accounts.drop(1),
                    synced = 0,
                    updatedAt = now,
                )
                productsRepository.updateProduct(updatedProduct)
            }

            ProductCategoryType.COMBO,
            ProductCategoryType.TRIO
                -> {
                // A colon in any item marks a combo breakdown.
                val isCombo = returnedItems.any { it.contains(":") }

                if (isCombo) {
                    productsRepository.updateProduct(product.copy(stock = product.stock + quantity, synced = 0, updatedAt = now))
                    // Each item is split on "|" into type:code pairs, e.g. "A:1|B:2" gives A→1 and
                    // B→2. Pieces without exactly one colon are dropped. For a repeated type,
                    // toMap keeps the last code.
                    returnedItems.forEach { comboItem ->
                        val individualItems = comboItem
                            .split("|")
                            .mapNotNull { item ->
                                val parts = item.split(":")
                                if (parts.size == 2) parts[0] to parts[1] else null
                            }
                            .toMap()

                        // The type serves as a product id. Each component that is found gets one
                        // unit back through a recursive call. Components that are not found are
                        // skipped.
                        individualItems.forEach { (type, code) ->
                            productsRepository.findProduct(type)?.let { p ->
                                restoreStock(p, 1, listOf(code))
                            }
                        }
                    }
                } else {
                    val updatedProduct = product.copy(
                        stock = product.stock + quantity,
                        synced = 0,
                        updatedAt = now,
                    )
                    productsRepository.updateProduct(updatedProduct)
                }
            }

            ProductCategoryType.FULL_ACCOUNT, ProductCategoryType.OTHER -> {
                val updatedProduct = product.copy(
                    stock = product.stock + quantity,
                    synced = 0,
                    updatedAt = now,
                )
                productsRepository.updateProduct(updatedProduct)
            }
        }
    }

}
