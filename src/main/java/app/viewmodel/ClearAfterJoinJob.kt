/*
 * Runs deleteSelectedCustomers on the IO dispatcher, waits for it on Main, then empties both
 * selection lists and ends initial loading.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun CustomerViewModel.clearAfterJoinJob() {
    // Espera a que termine el trabajo y limpia la selección
    viewModelScope.launch(Dispatchers.Main) {
        val job = viewModelScope.launch(Dispatchers.IO) { deleteSelectedCustomers() }
        // Selection is cleared only after deletion has finished.
        job.join()
        state.update { current ->
            current.copy(
                selectedCustomers = emptyList(),
                selectedCustomerIds = emptyList(),
                isInitialLoading = false
            )
        }
    }
}
