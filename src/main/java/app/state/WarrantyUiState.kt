package app.state

import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Warranty

data class WarrantyUiState(
    val sale: Sale?,
    val product: Product?,
    val replacement: Product?,
    val name: String,
    val phone: String,
    val email: String,
    val saleWarranties: List<Warranty>,
    val error: String,
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val isLoadingWarranties: Boolean = true
)
