/*
 * Builds a request from the form, updates the sale, then records success or error.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Sale

suspend fun processSale(viewModel: SaleFormViewModel, sale: Sale) {
    val state = viewModel.buildSaleState()
    val result = viewModel.useCases.updateSale.execute(state, sale)
    viewModel.applyResult(result)
}
