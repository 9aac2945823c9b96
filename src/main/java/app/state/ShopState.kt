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
) {
    companion object {
        // copy$default as the Java callers reach it: set bits of mask keep shop (1), isLoading (2), error (4), navigateBack (8).
        @JvmStatic fun copy(s: ShopState, shop: Shop?, isLoading: Boolean, navigateBack: Boolean, mask: Int) = s.copy(
            if (mask and 1 != 0) s.shop else shop!!, if (mask and 2 != 0) s.isLoading else isLoading, s.error,
            if (mask and 8 != 0) s.navigateBack else navigateBack)
    }
}
