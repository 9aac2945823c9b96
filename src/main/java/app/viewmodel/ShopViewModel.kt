/*
 * Holds one shop state flow, starting from a default Shop with both flags false; updates replace
 * only the shop.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.state.ShopState
import com.welrotro.streamhub.domain.models.Shop
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShopViewModel() : ViewModel() {

    private val _shopState = MutableStateFlow(ShopState(Shop(), false, navigateBack = false))
    val shopState = _shopState.asStateFlow()
    /**
     * Exposes the mutable flow as a public Java field, so callers can write state without going
     * through updateShop.
     */
    @JvmField val shopFlow = _shopState

    fun updateShop(shop: Shop) {
        _shopState.update { current -> current.copy(shop = shop) }
    }
}
