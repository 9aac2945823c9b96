package app.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Moves the selected products into the folder, then clears the selection whatever the result.
 */
suspend fun refreshProducts(viewModel: CustomerViewModel2,  customerId : String) {
    viewModel.run {
        val result = useCases.addProductToFolder.updateFolder(
            customerId,
            state.value.selectedProducts
        )
        ProductsViewModel.handleResult(viewModel, result)
        state.update { it.copy(selectedProducts = emptyList()) }
    }
}
