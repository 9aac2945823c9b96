/*
 * Saves one supplier with the contact form values from SuppliersState, reporting a failure through
 * the error field.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Supplier
import kotlinx.coroutines.flow.update

suspend fun DashboardStore.supplierUpdateCoroutine(supplier: Supplier) {
    // One snapshot feeds every field, so all come from the same state even if it changes during
    // the call; unlike the bulk edit, blank fields and a zero rating are passed on as they are.
    val state = _uiState.value
    useCases.updateSupplier(
        name = state.name,
        whatsApp = state.whatsApp,
        telegram = state.telegram,
        rating = state.rating,
        note = state.note,
        folderId = state.folderId,
        tags = state.tags,
        supplier = supplier
    )
        .onFailure { throwable ->
            _uiState.update {
                it.copy(
                    error = throwable.localizedMessage
                        ?: context.getString(R.string.error_unknown)
                )
            }
        }
}
