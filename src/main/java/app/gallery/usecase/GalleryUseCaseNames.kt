/*
 * Re-exports the gallery use case types under this package with unchanged names, so code can
 * import them from app.gallery.usecase.
 */
package app.gallery.usecase

typealias AddAssetUseCase = gallery.AddAssetUseCase
typealias DeleteAssetUseCase = gallery.DeleteAssetUseCase
typealias DownloadAssetUseCase = gallery.DownloadAssetUseCase
typealias GalleryUseCases = gallery.GalleryUseCases
typealias GetAllAssetsUseCase = gallery.GetAllAssetsUseCase
typealias InitSyncProcessUseCase = gallery.InitSyncProcessUseCase
