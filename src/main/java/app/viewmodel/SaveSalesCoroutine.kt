/*
 * Passes the list to deleteSales and applies the returned result.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Sale

internal suspend fun SaleFormViewModel.saveSales(sales: List<Sale>) {
    useCases.deleteAllSales
        .deleteSales(sales)
        .also { applyResult(it) }
}
