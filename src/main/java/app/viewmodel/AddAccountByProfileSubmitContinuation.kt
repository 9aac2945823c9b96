package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

internal suspend fun AddAccountByProfileViewModel.submitAddAccountByProfile() {
    state.update { it.copy(isLoading = true) }
    // The snapshot is read after isLoading is set, so it carries the loading flag, and later edits
    // to the form don't change what gets submitted.
    val snapshot = uiState.value
    // Price strings that don't parse, such as "" or "1.2.3", are sent as 0.0.
    val result = addAccountByProfileProduct.create(
        name = snapshot.name,
        image = snapshot.image,
        supplierId = snapshot.supplierId,
        email = snapshot.email,
        password = snapshot.password,
        salePrice = snapshot.salePrice.toDoubleOrNull() ?: 0.0,
        purchasePrice = snapshot.purchasePrice.toDoubleOrNull() ?: 0.0,
        profiles = snapshot.profiles,
        note = snapshot.note,
        expirationDate = snapshot.expirationDate,
        tags = snapshot.tags,
    )
    if (result.isSuccess) state.update { it.copy(isLoading = false, isSaved = true) }
    // On failure the message falls back to the error_save string when the exception has no
    // localized message; isSaved stays unchanged.
    result.exceptionOrNull()?.let { e ->
        state.update { it.copy(error = e.localizedMessage ?: context.getString(R.string.error_save), isLoading = false) }
    }
}
