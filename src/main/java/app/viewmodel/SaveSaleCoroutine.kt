/*
 * Records the sale as a movement through renewSale, then applies the result.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Sale

internal suspend fun SaleFormViewModel.saveSale(sale: Sale) {
    useCases.renewSale
        .recordSaleMovement(sale)
        .also { applyResult(it) }
}
