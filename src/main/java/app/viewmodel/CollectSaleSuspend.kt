/*
 * Streams one sale's warranties into the warranty view model's state, turning each emitted result
 * into either a warranty list or an error message.
 */
package app.viewmodel

import com.welrotro.streamhub.R
import kotlinx.coroutines.flow.update

suspend fun collectSale(viewModel: WarrantyViewModel, saleId: String) {

    viewModel.run {
        warrantyUseCases.collectWarrantiesBySaleId(saleId).collect { res ->
            res.onSuccess { warranties ->
                _state.update {
                    // Both branches clear isLoadingWarranties, so loading ends at the first
                    // emission, whatever its outcome.
                    it.copy(isLoadingWarranties = false, saleWarranties = warranties)
                }
            }.onFailure { e ->
                _state.update {
                    it.copy(
                        isLoadingWarranties = false,
                        error               = e.message ?: context.getString(R.string.a_error_cargar_garantias)
                    )
                }
            }
        }
    }
}
