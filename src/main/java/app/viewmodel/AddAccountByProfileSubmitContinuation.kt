package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

internal suspend fun AddAccountByProfileViewModel.submitAddAccountByProfile() {
    state.update { it.copy(loading = true) }
    // The snapshot is read after loading is set, so it carries the loading flag, and later edits
    // to the form don't change what gets submitted.
    val snapshot = uiState.value
    // Price strings that don't parse, such as "" or "1.2.3", are sent as 0.0.
    val result = addAccountByProfileProduct.create(
        name = snapshot.name,
        image = snapshot.image,
        supplierId = snapshot.supplierId,
        email = snapshot.email,
        password = snapshot.password,
        salePrice = snapshot.salePrice?.toDoubleOrNull() ?: 0.0,
        purchasePrice = snapshot.purchasePrice?.toDoubleOrNull() ?: 0.0,
        profiles = snapshot.profiles,
        note = snapshot.note,
        expirationDate = snapshot.expirationDate,
        tags = snapshot.tags,
    )
    if (result.isSuccess) state.update { it.copy(loading = false, navigateBack = true) }
    // On failure the message falls back to the error_save string when the exception has no
    // localized message; navigateBack stays unchanged.
    result.exceptionOrNull()?.let { e ->
        state.update { it.copy(error = e.localizedMessage ?: context.getString(R.string.error_save), loading = false) }
    }
}

class AddAccountByProfileSubmitContinuation(private val vm: AddAccountByProfileViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = vm.submitAddAccountByProfile()
}
