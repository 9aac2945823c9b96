/*
 * Deletes a batch of sales and returns their stock to the products they came from. deleteSales
 * reads the first emitted subscription: when isActive is 1, the sales and their movements are
 * soft-deleted with the current time, otherwise both are hard-deleted. It then groups the sales by
 * productId and passes each product found to refundStock, with the group size and the sales'
 * profile strings. refundStock branches on the product's category type. It frees profiles on the
 * first account, adds to stock, or for combo and trio identifiers also recurses into the
 * referenced products. Any exception in deleteSales comes back as a failed Result instead of being
 * thrown.
 */
package app.refund

import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.SubscriptionRepository
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.flow.first

class SaleRefundManager(
    private val salesRepository: SaleRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val productsRepository: ProductRepository,
    private val movementsRepository: MovementRepository
) {

    suspend fun deleteSales(sales: List<Sale>): Result<Unit> {
        return try {
            // An empty list returns success before any repository is read.
            if (sales.isEmpty()) return Result.success(Unit)

            val subscription = subscriptionRepository.subscriptions().first()
            // A null subscription counts as not subscribed, so the deletion is hard.
            val isSubscribed = subscription?.isActive == 1

            if (isSubscribed) {
                salesRepository.softDeleteSales(sales)
                sales.forEach { sale ->
                    movementsRepository.dataSource.dao.softDeleteBySaleId(sale.id, System.currentTimeMillis())
                }
            } else {
                salesRepository.hardDeleteSales(sales)
                sales.forEach { sale ->
                    movementsRepository.dataSource.dao.hardDeleteBySaleId(sale.id)
                }
            }

            // Stock is refunded only after the deletion, and a product that isn't found is
            // skipped. For example, three sales of product A and one of B give refundStock(A, 3,
            // ...) and refundStock(B, 1, ...).
            sales.groupBy { it.productId }.forEach { (productId, productSales) ->
                productsRepository.findProduct(productId)?.let { product ->
                    refundStock(
                        product = product,
                        quantity = productSales.size,
                        identifiers = productSales.map { it.profile }
                    )
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun refundStock(product: Product, quantity: Int, identifiers: List<String>) {
        val type = product.categoryType()
        when (type) {
            ProductCategoryType.PROFILES -> {
                // Identifiers that don't parse as integers after trimming are dropped, and
                // duplicates collapse. For example, [" 2", "x", "2"] gives {2}.
                val targetProfiles = identifiers.mapNotNull { it.trim().toIntOrNull() }.toSet()
                // Only the first account is changed and the other accounts are appended unchanged.
                // A product with no accounts is not written at all.
                val account = product.accounts.firstOrNull()

                if (account != null) {
                    val updatedProfiles = account.profiles.map { profile ->
                        if (targetProfiles.contains(profile.profile)) {
                            profile.copy(status = 0)
                        } else {
                            profile
                        }
                    }

                    // Every write in this method sets synced to 0 and refreshes updatedAt.
                    val updatedProduct = product.copy(
                        accounts = listOf(account.copy(profiles = updatedProfiles)) + product.accounts.drop(1),
                        synced = 0,
                        updatedAt = System.currentTimeMillis()
                    )
                    productsRepository.updateProduct(updatedProduct)
                }
            }

            ProductCategoryType.FULL_ACCOUNT -> {
                val updatedProduct = product.copy(
                    stock = product.stock + quantity,
                    synced = 0,
                    updatedAt = System.currentTimeMillis()
                )
                productsRepository.updateProduct(updatedProduct)
            }

            ProductCategoryType.COMBO, ProductCategoryType.TRIO -> {
                val exactIdentifiers = identifiers

                // Identifiers containing ':' are refunded on the products they reference, as well as on the combo's own stock
                if (exactIdentifiers.any { it.contains(":") }) {
                    productsRepository.updateProduct(product.copy(stock = product.stock + quantity, synced = 0, updatedAt = System.currentTimeMillis()))
                    exactIdentifiers.forEach { identifier ->
                        val groupedProfiles = identifier.split('|').mapNotNull { entry ->
                            val parts = entry.split(':')
                            if (parts.size == 2) parts[0] to parts[1] else null
                        }

                        // toMap keeps the last pair for a repeated account, so "A1:3|A1:5" refunds
                        // only profile 5 on A1. Each referenced product is refunded recursively
                        // with quantity 1, and its profile string is parsed by that product's own
                        // branch.
                        groupedProfiles.toMap().forEach { (accountNumber, profileNumbers) ->
                            productsRepository.findProduct(accountNumber)?.let { accountProduct ->
                                refundStock(accountProduct, 1, listOf(profileNumbers))
                            }
                        }
                    }
                } else {
                    // When no identifier contains ':', the combo's stock simply grows by the
                    // quantity.
                    val updatedProduct = product.copy(
                        stock = product.stock + quantity,
                        synced = 0,
                        updatedAt = System.currentTimeMillis()
                    )
                    productsRepository.updateProduct(updatedProduct)
                }
            }

            else -> Unit
        }
    }
}
