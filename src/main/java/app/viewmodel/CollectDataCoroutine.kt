/*
 * Suspends while collecting all assets, storing each emitted list and clearing the loading flag.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun ImageUploadViewModel.collectData() {
    useCases.getAllAssetsUseCase()
        .collect { assets ->
            _assets.value = assets; _isLoading.value = false
        }
}
