package app.viewmodel

suspend fun loadItem(viewModel: CustomerViewModel2, customerId : String) {
    viewModel.run {
        // Deletes the products in this customer's folder.
        val result = productUseCases.deleteProductsOfFolder(customerId)
        result.handleResult(viewModel)
    }
}
