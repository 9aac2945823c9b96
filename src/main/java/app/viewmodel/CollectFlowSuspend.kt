/*
 * Keeps the view model's customer list in step with the local repository, sorting each emitted
 * list by package order before writing it to state.
 */
package app.viewmodel

import app.data.repository.CustomerLocalRepository
import kotlinx.coroutines.flow.map

suspend fun collectFlow(viewModel: CustomerViewModel) {
    viewModel.run {
        val localRepo = useCases.customerGateway.localRepository as CustomerLocalRepository
        localRepo.observeCustomers()
            .map {
                    customers -> customers.sortedForDisplay(packageOrder)
            }
            .collect { sorted ->
                state.update { it.copy(customers = sorted) }
            }
    }
}
