/*
 * Exposes the repository's stream of customers as a callable use case.
 */
package app.customer.update

import app.data.repository.CustomerLocalRepository

class CollectAllCustomers(private val repository: CustomerLocalRepository) {
    operator fun invoke() = repository.observeCustomers()
}
