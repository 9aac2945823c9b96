/*
 * Bundles the five gallery use cases into one value object.
 */
package gallery

data class GalleryUseCases(
	val addAssetUseCase: AddAssetUseCase,
	val getAllAssetsUseCase: GetAllAssetsUseCase,
	val deleteAssetUseCase: DeleteAssetUseCase,
	val downloadAssetUseCase: DownloadAssetUseCase,
	val initSyncProcessUseCase: InitSyncProcessUseCase
)
