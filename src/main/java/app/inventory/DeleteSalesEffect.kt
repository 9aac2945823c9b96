package app.inventory

import androidx.compose.runtime.State
import app.viewmodel.WarrantyViewModel as SaleViewModel
import app.viewmodel.collectSale
import com.welrotro.streamhub.domain.models.Sale

/** Hands the id of every sale currently in [sales] to [SaleViewModel.collectSale]. */
public suspend fun DeleteSalesEffect(sales: State<List<Sale>>, viewModel: SaleViewModel) {
    // Reads sales.value once, so sales added after the loop starts are not handled; an empty list
    // makes no calls.
    for (sale in sales.value) {
        val localId = sale.id
        collectSale(viewModel, localId)
    }
}
