package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun ImageUploadViewModel.collectData() {
    useCases.assets.collectData()
        .collect { assets ->
            _uiState.update { it.copy(assetTempPath = assets, isLoading = false) }
        }
}
