/*
 * Builds the dashboard's HomeState from live subscriptions, sales and products. At construction it
 * combines their flows, keeps the latest sales and products in Compose state, and derives three
 * counts that go with the subscription into uiState.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.ProductRepository
import app.data.repository.SubscriptionRepository
import app.product.ui2.salesExpiringWithinWeek
import app.product.ui2.unpaidSales
import app.refund.SaleUseCases
import app.settings.SyncRepository
import app.state.HomeState
import app.ui.screens2.StateUpdateAction
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DashboardViewModel2(
    subscriptionRepository: SubscriptionRepository,
    saleUseCases: SaleUseCases,
    productRepository: ProductRepository,
    private val syncRepository: SyncRepository
) : ViewModel() {
    /**
     * Holds a default HomeState until the first combined emission arrives.
     */
    val uiState = MutableStateFlow(HomeState())
    val sales = mutableStateOf(emptyList<Sale>())
    val products = mutableStateOf(emptyList<Product>())

    init {
        viewModelScope.launch {
            // combine waits until each flow has emitted once, then rebuilds the state whenever any
            // of them emits, reusing the others' latest values.
            combine(subscriptionRepository.subscriptions(), saleUseCases.collectAllSales(), productRepository.observeProducts()) { subscription, sales, products ->
                this@DashboardViewModel2.sales.value = sales
                // Assigned first because the helpers below read these state holders, not the
                // lambda parameters.
                this@DashboardViewModel2.products.value = products
                HomeState(subscription, salesExpiringWithinWeek(this@DashboardViewModel2.sales, this@DashboardViewModel2.products)().size,
                    (StateUpdateAction(this@DashboardViewModel2.products, 11).invoke() as List<*>).size,
                    unpaidSales(this@DashboardViewModel2.sales, this@DashboardViewModel2.products)().size)
            }.collect { uiState.value = it }
        }
    }
}
