/*
 * Groups a product form's values with its loading, error, navigation, tag-sheet and selection
 * flags in one immutable data class, so changes are made through copy().
 */
package app.state

import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product

/**
 * Only isLoading has a default, so every other field must be passed when constructing.
 */
data class ProductsState(
    val isInitialLoading: Boolean,
    val isLoading: Boolean = false,
    val navigateBack: Boolean,
    val error: String?,
    val name: String,
    val image: String,
    val folderId: String,
    val supplierId: String,
    val email: String,
    val password: String,
    val salePrice: String,
    val purchasePrice: String,
    val profiles: Int,
    val stock: Int,
    val note: String,
    val expirationDate: Long,
    val accounts: List<Credential>,
    val tags: List<String>,
    val selectedProducts: List<Product>,
    val showTagsSheet: Boolean
)
