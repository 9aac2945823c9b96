/*
 * Deletes an asset through the use case and reports any failure as a message.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Asset

suspend fun processAsset(viewModel: ImageUploadViewModel, asset: Asset) {
    val result = viewModel.useCases.deleteAssetUseCase.delete(asset)
    viewModel.handleImageResult(result)
}
