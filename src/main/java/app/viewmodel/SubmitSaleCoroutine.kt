/*
 * Validates the warranty form in the view model's state, saves the warranty through its use cases
 * and writes loading, success or error flags back to that state.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

internal class SubmitSaleCoroutine(private val viewModel: WarrantyViewModel) {
    internal suspend operator fun invoke() {
        val context = viewModel.context
        val flow = viewModel._state
        // Loading is set before validation, so every early return below must also clear isLoading.
        flow.update { it.copy(isLoading = true) }
        val state = flow.value
        val selectedSale = state.sale
        val selectedProduct = state.product
        val selectedReplacement = state.replacement
        val normalizedPhone = state.phone
        // All three selections are required, and the missing-selection error takes priority over a
        // blank phone.
        if (selectedSale == null || selectedProduct == null || selectedReplacement == null) {
            flow.update {
                it.copy(error = context.getString(R.string.msg_select_sale_and_product), isLoading = false)
            }
            return
        }
        if (normalizedPhone.isBlank()) {
            flow.update {
                it.copy(error = context.getString(R.string.msg_enter_phone), isLoading = false)
            }
            return
        }
        val result = viewModel.warrantyUseCases.addWarranty(
            selectedSale,
            selectedProduct,
            selectedReplacement,
            state.name,
            normalizedPhone,
            state.email
        )
        // A Result is either a success or a failure, so only one of the two updates below runs.
        if (result.isSuccess) {
            flow.update { it.copy(isLoading = false, isSuccess = true) }
        }
        val th = result.exceptionOrNull()
        if (th != null) {
            flow.update {
                // A failure without a localized message falls back to the generic saving error.
                val message = th.localizedMessage ?: context.getString(R.string.msg_error_saving_warranty)
                it.copy(error = message, isLoading = false)
            }
        }
    }
}
