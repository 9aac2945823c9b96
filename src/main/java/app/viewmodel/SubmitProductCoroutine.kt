/*
 * Updates an existing product with the form values held in the owner's current state, then reports
 * the outcome through ProductsViewModel.handleResult.
 */
package app.viewmodel

import app.mapper.AppMappers
import com.welrotro.streamhub.domain.models.Product

internal class SubmitProductCoroutine(private val owner: ProductsViewModel, private val product: Product) {
    internal suspend operator fun invoke() {
        val uiState = owner.state.value
        val updateProduct = owner.useCases.updateProduct
        // The looked-up type is not passed on.
        AppMappers.fromType(product.type)
        // Prices arrive as text, and any value that does not parse becomes 0.0, so "" or "12,5" is
        // saved as 0.0 rather than raising an error.
        val result = updateProduct(
            uiState.name,
            uiState.image,
            uiState.supplierId,
            uiState.email,
            uiState.password,
            uiState.stock,
            uiState.note,
            uiState.salePrice.toDoubleOrNull() ?: 0.0,
            uiState.purchasePrice.toDoubleOrNull() ?: 0.0,
            uiState.expirationDate,
            uiState.accounts,
            uiState.tags,
            product
        )
        ProductsViewModel.handleResult(owner, result)
    }
}
