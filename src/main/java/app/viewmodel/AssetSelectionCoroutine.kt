/*
 * Marks an asset id as busy in the uploads set while it downloads, reports the result, then clears
 * the mark.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Asset
import kotlinx.coroutines.flow.update

suspend fun selectAsset(viewModel: ImageUploadViewModel, asset: Asset) {
    viewModel._uploads.update { it + asset.id }
    val result = viewModel.useCases.downloadAssetUseCase.download(asset)
    viewModel.handleImageResult(result)
    viewModel._uploads.update { it - asset.id }
}
