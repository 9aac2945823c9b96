/*
 * Deletes the given product through the owner's deleteProduct use case and forwards the result to
 * ProductsViewModel.handleResult.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Product

internal class SaveProductCoroutine(private val owner: ProductsViewModel, private val product: Product) {
    internal suspend operator fun invoke() {
        ProductsViewModel.handleResult(owner, owner.useCases.deleteProduct.delete(product))
    }
}
