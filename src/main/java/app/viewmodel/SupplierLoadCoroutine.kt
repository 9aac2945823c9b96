/*
 * Sets a single supplier's rating through updateSupplierRating; a failure is shown via the error
 * field, falling back to the generic error string when the throwable carries no localized message.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.flow.update

suspend fun DashboardStore.supplierLoadCoroutine(
    supplier: Supplier,
    newRating: Int
) {
    useCases.updateSupplierRating(supplier = supplier, newRating = newRating)
        .onFailure { throwable ->
            _uiState.update {
                it.copy(
                    error = throwable.localizedMessage
                        ?: context.getString(R.string.error_unknown)
                )
            }
        }
}
