/*
 * Long-running collectors that keep sale form state in step with the data layer. Each one suspends
 * for as long as its flows keep emitting, so each needs its own coroutine.
 */
package app.viewmodel

import app.customer.update.CustomerUseCases
import app.data.repository.ProductRepository
import app.refund.SaleUseCases
import app.state.SalesState
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The three observers SaleFormViewModel's init starts.
internal suspend fun ProductsObserver(useCases: SaleUseCases, scope: CoroutineScope) = useCases.initSyncProcess(scope)

/**
 * Each sales emission only clears the loading flag; the sales themselves are not copied into state
 * here.
 */
internal suspend fun SalesCollector(useCases: SaleUseCases, state: MutableStateFlow<SalesState>) =
    useCases.collectAllSales().collect { state.update { it.copy(isLoading = false) } }

/** Products go to products / childProducts (those with accounts also to accountProducts); customers to customers. */
internal suspend fun CustomersObserver(
    customerUseCases: CustomerUseCases, productsRepository: ProductRepository, products: MutableStateFlow<List<Product>>,
    accountProducts: MutableStateFlow<List<Product>>, childProducts: MutableStateFlow<List<Product>>,
    scope: CoroutineScope, customers: MutableStateFlow<List<Any>>,
) {
    // Launched in the given scope so that product collection runs alongside the customer
    // collection below, which holds this call until its flow ends.
    scope.launch {
        // Example: three products, one of them with accounts, give products and childProducts all
        // three and accountProducts just one.
        productsRepository.observeProducts().collect { list ->
            products.value = list; childProducts.value = list; accountProducts.value = list.filter { it.accounts.isNotEmpty() }
        }
    }
    customerUseCases.collectAllCustomers().collect { customers.value = it }
}
