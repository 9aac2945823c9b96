/*
 * Deletes the customer's folder products and passes the outcome to the shared result handler.
 */
package app.viewmodel

suspend fun loadItem(viewModel: CustomerViewModel2, customerId : String) {
    viewModel.run {
        val result = useCases.deleteProductsOfFolder(customerId)
        ProductsViewModel.handleResult(viewModel, result)
    }
}
