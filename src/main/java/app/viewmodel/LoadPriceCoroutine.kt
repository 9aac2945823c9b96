/*
 * Renews one product with the given time through the owner's use cases, then passes the outcome to
 * ProductsViewModel.handleResult.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Product

internal class LoadPriceCoroutine(private val owner: ProductsViewModel, private val product: Product, private val time: Long) {
    internal suspend operator fun invoke() {
        val result = owner.useCases.renewProduct(product, time)
        ProductsViewModel.handleResult(owner, result)
    }
}
