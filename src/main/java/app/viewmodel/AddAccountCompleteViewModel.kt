/*
 * Holds the complete-account form as one immutable state, copied on every edit and exposed
 * read-only as uiState. updateField and clearError write it here. The submit extension in this
 * package sets loading, error and navigateBack through the same internal state.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.model.AccountField as FormField
import app.product.usecase.ProductCreator
import app.state.CreateAccountCompleteState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AddAccountCompleteViewModel(
    internal val addAccountCompleteProduct: ProductCreator,
    internal val context: Context,
) : ViewModel() {
    @JvmField internal val state = MutableStateFlow(
        CreateAccountCompleteState("", "", "", "", "", "", "", 1, "", 0L, emptyList(), "", false, false)
    )
    val uiState: StateFlow<CreateAccountCompleteState> = state.asStateFlow()
    fun updateField(formField: FormField, value: String) = state.update { s ->
        when (formField) {
            FormField.NAME -> s.copy(name = value)
            FormField.IMAGE -> s.copy(image = value)
            FormField.SUPPLIER_ID -> s.copy(supplierId = value)
            FormField.EMAIL -> s.copy(email = value)
            FormField.PASSWORD -> s.copy(password = value)
            // Strips everything but digits and dots, so "€ 9,99" becomes "999"; conversion to a
            // number waits until submit.
            FormField.SALE_PRICE -> s.copy(salePrice = value.replace(Regex("[^0-9.]"), ""))
            FormField.PURCHASE_PRICE -> s.copy(purchasePrice = value.replace(Regex("[^0-9.]"), ""))
            // Only digits survive, and the stock resets to 1 when the result is empty or too large
            // for an Int, e.g. "abc" gives 1.
            FormField.STOCK -> s.copy(stock = value.replace(Regex("[^0-9]"), "").toIntOrNull() ?: 1)
            FormField.NOTE -> s.copy(note = value)
            FormField.EXPIRATION_DATE -> s.copy(expirationDate = value.toLongOrNull() ?: 0L)
            else -> s
        }
    }
    fun clearError() = state.update { it.copy(error = "") }
}
