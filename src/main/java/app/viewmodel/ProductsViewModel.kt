/*
 * Holds the product form and selection state in one ProductsState flow. The loaded product list
 * lives in a separate flow, fed from the use cases. On creation it starts collecting all products
 * and starts sync, both on IO. Each UI event rewrites the state through update and copy, cleaning
 * up numeric input and keeping the first credential's profiles in step with the profile count.
 * Operation results become either navigateBack or an error message.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubscriptionRepository
import app.model.AccountField as FilterField
import app.product.usecase.ProductUseCases
import app.state.ProductsState
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Presentación pura de productos:
 * - Usa `ProductUseCases` + `SubscriptionRepository`.
 * - Expone `ProductsState`.
 */
typealias CustomerViewModel2 = ProductsViewModel

class ProductsViewModel(
    internal val useCases: ProductUseCases,
    private val subscriptionRepository: SubscriptionRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Starts in loading state with one profile and stock 0. Accounts come from the product being
     * edited.
     */
    private val _uiState = MutableStateFlow(
        ProductsState(
            isInitialLoading = true,
            navigateBack = false,
            error = "",
            name = "",
            image = "",
            folderId = "",
            supplierId = "",
            email = "",
            password = "",
            salePrice = "",
            purchasePrice = "",
            profiles = 1,
            stock = 0,
            note = "",
            expirationDate = 0L,
            accounts = emptyList(),
            tags = emptyList(),
            selectedProducts = emptyList(),
            showTagsSheet = false
        )
    )
    /**
     * Read-only view for the UI. The two internal getters below return the mutable flow itself so
     * other code in the module can update it.
     */
    val uiState: StateFlow<ProductsState> = _uiState
    internal val state get() = _uiState
    internal val _state get() = _uiState

    /**
     * Replaced as a whole on each emission from collectAll.
     */
    private val _products = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = _products

    init {
        // Observa productos
        viewModelScope.launch(Dispatchers.IO) {
            useCases.collectAll().collect { products ->
                _products.value = products
            }
        }
        // Launched on its own so sync does not wait behind the product collection above.
        viewModelScope.launch(Dispatchers.IO) { useCases.initSyncProcess(viewModelScope) }
    }

    /**
     * Picks the field by the enum's ordinal, not by name, so reordering FilterField entries
     * changes which field a value lands in. Ordinal 11, and any ordinal past 12, leaves the state
     * unchanged.
     */
    fun updateField(property: FilterField, value: String) {
        _uiState.update { current ->
            when (property.ordinal) {
                0 -> current.copy(name = value)
                1 -> current.copy(image = value)
                2 -> current.copy(folderId = value)
                3 -> current.copy(supplierId = value)
                4 -> current.copy(email = value)
                5 -> current.copy(password = value)
                // Keeps only digits and dots, so "$12.50 USD" becomes "12.50".
                6 -> current.copy(salePrice = value.replace(Regex("[^0-9.]"), ""))
                7 -> current.copy(purchasePrice = value.replace(Regex("[^0-9.]"), ""))
                8 -> {
                    val digits = value.replace(Regex("[^0-9]"), "")
                    val newCount = digits.toIntOrNull() ?: 1 // Por defecto 1
                    // Sincroniza la lista de perfiles en la primera cuenta
                    val creds = current.accounts
                    val first = creds.firstOrNull()
                    val existing = first?.profiles ?: emptyList()
                    // Builds profiles 1..newCount and reuses existing entries by number. Going
                    // from profiles 1–4 to "2" keeps 1 and 2, while "5" adds AccountProfile(5, 0).
                    // A count of 0 gives an empty list.
                    val newList = (1..newCount).map { idx ->
                        existing.find { it.profile == idx } ?: AccountProfile(idx, 0)
                    }
                    // Only the first credential is changed. With no credentials, a new one is
                    // created to carry the profile list.
                    val updatedCreds = creds.toMutableList().also { list ->
                        if (list.isNotEmpty()) list[0] = list[0].copy(profiles = newList)
                        else list.add(Credential(profiles = newList))
                    }
                    current.copy(profiles = newCount, accounts = updatedCreds)
                }
                9 -> {
                    val digits = value.replace(Regex("[^0-9]"), "")
                    // Empty input or overflow gives stock 0.
                    val newPage = digits.toIntOrNull() ?: 0
                    current.copy(stock = newPage)
                }
                10 -> current.copy(note = value)
                // Non-numeric text sets the date to 0.
                12 -> current.copy(expirationDate = value.toLongOrNull() ?: 0L)
                else -> current
            }
        }
    }

    /**
     * Toggle de selección de producto
     */
    fun toggleProductSelection(product: Product) {
        _uiState.update { currentState ->
            val currentSelected = uiState.value.selectedProducts.toMutableList()
            // A product already in the list is removed. Any other product is appended at the end.
            if (currentSelected.contains(product)) {
                currentSelected.remove(product)
            } else {
                currentSelected.add(product)
            }
            currentState.copy(selectedProducts = currentSelected)
        }
    }

    /**
     * Limpiar selección de productos
     */
    fun clearSelection() {
        _uiState.update { it.copy(selectedProducts = emptyList()) }
    }

    /**
     * Selecciona los tags comunes a los productos seleccionados y muestra el panel de tags
     */
    fun updateAvailableTags() {
        val selectedProducts = _uiState.value.selectedProducts
        // Tags shared by every selected product: tags [a, b] and [b, c] give [b]. The empty check
        // matters because reduce throws on an empty list.
        val commonTags = if (selectedProducts.isEmpty()) {
            emptyList()
        } else {
            // Obtener tags comunes a todos los productos seleccionados
            val tagSets = selectedProducts.map { it.tags.toSet() }
            val intersection = tagSets.reduce { acc, set -> acc intersect set }
            intersection.toList()
        }
        
        // Replaces any tags already in the state, and opens the sheet even when the list is empty.
        _uiState.update { currentState ->
            currentState.copy(
                tags = commonTags,
                showTagsSheet = true
            )
        }
    }

    /**
     * Toggle de selección de tags
     */
    fun removeTag(tagId: String) = _uiState.update { it.copy(tags = it.tags - tagId) }

    /**
     * Unlike removeTag, this also adds the tag when it is missing.
     */
    fun toggleTag(tagId: String) {
        _uiState.update { currentState ->
            val currentTags = currentState.tags.toMutableList()
            if (currentTags.contains(tagId)) {
                currentTags.remove(tagId)
            } else {
                currentTags.add(tagId)
            }
            currentState.copy(tags = currentTags)
        }
    }

    /**
     * Limpiar el error
     */
    fun clearSearch() {
        // Resets only the error text.
        _uiState.update { it.copy(error = "") }
    }

    /**
     * Manejar resultado de operaciones
     */
    companion object { internal fun handleResult(owner: ProductsViewModel, result: Result<*>) = owner.handleResult(result) }

    /**
     * Success only sets navigateBack and never reads the value. Failure stores the exception's
     * localized message, or the unknown_error string when that message is null. The companion
     * function lets other code in the module reach this private method.
     */
    private fun handleResult(result: Result<*>) {
        result.onSuccess {
            _uiState.update { it.copy(navigateBack = true) }
        }
        result.onFailure { e ->
            _uiState.update {
                it.copy(
                    error = e.localizedMessage ?: context.getString(R.string.unknown_error)
                )
            }
        }
    }
}
