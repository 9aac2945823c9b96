package app.viewmodel

import android.net.Uri

suspend fun loadImageBytes(viewModel: ImageUploadViewModel, uri: Uri) {
    viewModel._isLoading.value = true
    // A null stream (unresolvable uri) passes null bytes on to the uploader instead of stopping
    // here.
    try {
        val bytes = viewModel.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        val result = viewModel.useCases.addAssetUseCase.execute(bytes)
        viewModel.handleImageResult(result)
    } finally {
        // Reached whether the upload returns or throws, so the loading flag is always cleared.
        viewModel._isLoading.value = false
    }
}
