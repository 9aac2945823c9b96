/*
 * Runs the folder deletion use case on Main and hands its result to handleResult.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CustomerViewModel.loadAndApplyJob(folder: String) = viewModelScope.launch(Dispatchers.Main) {
    val customers = useCases.deleteCustomersByFolder(folder)
    handleResult(customers)
}
