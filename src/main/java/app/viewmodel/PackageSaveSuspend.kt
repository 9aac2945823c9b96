/*
 * Saves the package form held by PackageViewModel: loading is set, one snapshot of the form goes
 * to the package creator, and the result either requests navigation back or stores an error, with
 * loading cleared either way.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

suspend fun packageSave(viewModel: PackageViewModel) {
    viewModel.run {
        state.update { it.copy(loading = true) }
        val s = stateFlow.value
        // Price strings that are null or not numbers, such as an empty field, are sent as 0.0.
        addPackageProduct.createPackage(
            productName  = s.name,
            productType  = packageType.value,
            salePrice    = s.salePrice?.toDoubleOrNull() ?: 0.0,
            purchasePrice = s.purchasePrice?.toDoubleOrNull() ?: 0.0,
            note         = s.note,
            supplierId   = s.supplierId,
            expirationDate = s.expirationDate,
            tags           = s.tags,
            creationMode   = s.creationMode,
            childProducts  = s.childProducts,
            profileIds     = s.profileSelections,
            accounts       = s.accounts,
        ).onSuccess {
            state.update { it.copy(loading = false, navigateBack = true) }
        }.onFailure { e ->
            state.update { it.copy(error = e.localizedMessage ?: context.getString(R.string.a_error_inesperado), loading = false) }
        }
    }
}

/**
 * Runs packageSave for the held view model each time it is invoked with a coroutine scope.
 */
class PackageSaveSuspend(private val vm: PackageViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = packageSave(vm)
}
