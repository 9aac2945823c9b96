package app.viewmodel

import android.net.Uri

suspend fun loadImageBytes(viewModel: ImageUploadViewModel, uri: Uri) {
    viewModel._isLoading.value = true
    // A null stream (unresolvable uri) passes null bytes on to the uploader instead of stopping
    // here.
    val bytes = viewModel.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    val result = viewModel.useCases.addAssetUseCase.execute(bytes)
    viewModel.handleImageResult(result)
    // Reached only if upload returns; a thrown exception leaves the loading flag set.
    viewModel._isLoading.value = false
}
