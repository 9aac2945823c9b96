/*
 * Runs a search for the sale form: a blank query clears both result lists, a query without '@'
 * matches sales locally by product or customer name, and a query with '@' goes to a customer
 * lookup use case. The isSearching flag is set before and cleared after every branch.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun SaleFormViewModel.search(query: String) {
    _uiState.update { it.copy(isSearching = true) }

    if (query.isBlank()) {
        selectedFlow.value = emptyList()
        errorFlow.value = emptyList()
    } else if (!query.contains("@")) {
        // --- Searching sales ---
        val lower = query.lowercase()
        val allProducts = childProductsFlow.value
        val allCustomers = accountsFlow.value
        // Case-insensitive substring match; a sale whose product and customer are both not found
        // never matches.
        selectedFlow.value = productsFlow.value.filter { sale ->
            val product = allProducts.find { it.id == sale.productId }
            val customer = allCustomers.find { it.id == sale.customerId }
            product?.name?.lowercase()?.contains(lower) == true ||
                customer?.name?.lowercase()?.contains(lower) == true
        }
        errorFlow.value = emptyList()
    } else {
        // --- Searching by email ---
        useCases.getCustomersByProductEmail
            .findCustomersByProductName(query)
            .also { result ->
                if (result.isSuccess) {
                    errorFlow.value = result.getOrThrow()
                    selectedFlow.value = emptyList()
                }
                // A failure leaves both result lists unchanged and only sets the UI error, with a
                // fallback text when the exception has no message.
                result.exceptionOrNull()?.let { e ->
                    _uiState.update {
                        it.copy(error = e.localizedMessage ?: "Error en búsqueda")
                    }
                }
            }
    }

    _uiState.update { it.copy(isSearching = false) }
}
