package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.state.WarrantyUiState
import app.warranty.usecase.WarrantyUseCases
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WarrantyViewModel(
    val warrantyUseCases: WarrantyUseCases,
    val context: Context
) : ViewModel() {

    /**
     * Internal so the coroutine classes in this package can update it, while the UI only sees the
     * read-only state below.
     */
    internal val _state = MutableStateFlow(
        WarrantyUiState(null, null, null, "", "", "", emptyList(), "", false, false)
    )
    val state: StateFlow<WarrantyUiState> = _state

    fun clearError() {
        _state.update { it.copy(error = "") }
    }

    /**
     * Picking a product sets it as the replacement and clears the entered name.
     */
    fun selectProduct(product: Product) {
        _state.update { it.copy(replacement = product, name = "") }
    }
}
