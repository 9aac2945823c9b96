/*
 * Holds a sale form's values together with its loading, save-success, error and navigation flags
 * as one immutable value.
 */
package app.state

/**
 * No field has a default, so every construction supplies all eighteen values.
 */
data class SalesState(
    val productId: String,
    val supplierId: String,
    val customerId: String,
    val pin: String,
    val profile: String,
    val comboProfileSelections: Map<String, Any>,
    val status: String,
    val paymentStatus: Int,
    val salePrice: String,
    val startAt: Long,
    val endAt: Long,
    val count: Int,
    val notifyStatus: String,
    val error: String?,
    val isSaveSuccess: Boolean,
    val navigateBack: Boolean,
    val selectedSales: List<Any>,
    val isLoading: Boolean,
    )
