package app.viewmodel

/**
 * Refreshes the selected products for this customer, then clears the checked list whatever the
 * result.
 */
suspend fun refreshProducts(viewModel: CustomerViewModel2,  customerId : String) {
    viewModel.run {
        val result = productUseCases.productFolderUpdater(
            customerId,
            state.value.selectedProducts
        )
        result.handleResult(viewModel)
        state.update { it.copy(checkedProducts = emptyList()) }
    }
}
