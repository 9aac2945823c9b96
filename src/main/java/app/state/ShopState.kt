package app.state

import com.welrotro.streamhub.domain.models.Shop

/**
 * error defaults to null; shop, isLoading and navigateBack must always be given.
 */
data class ShopState (
    val shop: Shop,
    val isLoading: Boolean,
    val error: String? = null,
    val navigateBack: Boolean
)
