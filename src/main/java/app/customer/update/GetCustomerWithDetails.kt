/*
 * Looks up one customer with details by id. It returns null both when the repository finds no
 * customer and when the lookup throws.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository
import app.domain.gateways.CustomerGateway
import com.welrotro.streamhub.domain.models.CustomerWithDetails

class GetCustomerWithDetails(
    repository: CustomerLocalRepository,
) {
    private val repository: CustomerGateway = repository

    suspend fun getCustomerWithDetails(customerId: String): CustomerWithDetails? {
        return try {
            val customer = repository.customerWithDetails(customerId)
            customer
        } catch (e: Exception) {
            null
        }
    }
}
