/*
 * Sends each selected product to updateProduct in turn, passing its own fields plus the state's
 * tag list, which is read once beforehand so every product gets the same tags.
 */
package app.viewmodel

suspend fun productImport(viewModel: CustomerViewModel2) {
    viewModel.run {
        val tags = state.value.tags
        state.value.selectedProducts.forEach { product ->
            useCases.updateProduct(
                product.name,
                product.image,
                product.supplierId,
                product.email,
                product.password,
                product.stock,
                product.note,
                product.salePrice,
                product.purchasePrice,
                product.expirationDate,
                product.accounts,
                tags,
                product
            )
        }

    }
}
