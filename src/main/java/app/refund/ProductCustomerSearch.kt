/*
 * Finds the customers who bought the products matching a name by chaining three lookups: products,
 * then the sales of those products, then the buyers of those sales. Each stage ends early with an
 * empty successful result when it finds nothing. Any exception from the repositories comes back as
 * a Result failure instead of being thrown.
 */
package app.refund

import app.data.repository.CustomerLocalRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import com.welrotro.streamhub.domain.models.Customer

class ProductCustomerSearch(
    productsRepository: ProductRepository,
    salesRepository: SaleRepository,
    customersRepository: CustomerLocalRepository,
) {
    private val productsRepository = productsRepository
    private val salesRepository = salesRepository
    private val customersRepository = customersRepository

    suspend fun findCustomersByProductName(productName: String): Result<List<Customer>> {
        return try {
            val products = productsRepository.findByEmail(productName)
            if (products.isEmpty()) return Result.success(emptyList())

            val productIds = products.map { it.id }
            val sales = salesRepository.getSalesByProductIds(productIds)
            if (sales.isEmpty()) return Result.success(emptyList())

            // Distinct ids mean a repeat buyer is requested once, e.g. [c1, c1, c2] becomes [c1,
            // c2].
            val customerIds = sales.map { it.customerId }.distinct()
            val customers = customersRepository.getCustomersByIds(customerIds)

            Result.success(customers)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
