/*
 * Sends the sale to the deleteSale use case, then feeds the returned result to applyResult.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Sale

// ===================================
// 2. CRUD de Ventas
// ===================================

internal suspend fun SaleFormViewModel.addSale(sale: Sale) {
    useCases.deleteSale
        .deleteSale(sale)
        .also { applyResult(it) }
}
