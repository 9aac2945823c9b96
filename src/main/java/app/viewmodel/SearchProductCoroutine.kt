/*
 * Deletes the products in one folder through deleteProductsByFolder, then passes the result to
 * ProductsViewModel.handleResult.
 */
package app.viewmodel

internal class SearchProductCoroutine(private val owner: ProductsViewModel, private val folder: String) {
    internal suspend operator fun invoke() {
        val result = owner.useCases.deleteProductsByFolder.deleteByFolder(folder)
        ProductsViewModel.handleResult(owner, result)
    }
}
