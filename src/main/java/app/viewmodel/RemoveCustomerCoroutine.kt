/*
 * Deletes one customer through the owner's deleteCustomer use case and passes the result on to
 * CustomerViewModel.handleResult.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Customer

internal class RemoveCustomerCoroutine(private val owner: CustomerViewModel, private val customer: Customer) {
    internal suspend operator fun invoke() {
        val result = owner.useCases.deleteCustomer.execute(customer)
        CustomerViewModel.handleResult(owner, result)
    }
}
