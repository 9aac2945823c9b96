package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RefreshProductsCoroutine(private val owner: ProductsViewModel) {
    internal suspend operator fun invoke() {
        // The import runs on the IO dispatcher inside the view model scope.
        val jobT = owner.viewModelScope.launch(Dispatchers.IO) { productImport(owner) }
        // Wait for the import before resetting the state.
        jobT.join()
        // Clears the selection and closes the tags sheet only after the import job has finished,
        // even if that job failed.
        owner._state.update { it.copy(selectedProducts = emptyList(), showTagsSheet = false) }
    }
}
