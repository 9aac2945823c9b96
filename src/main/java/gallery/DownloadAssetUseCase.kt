/*
 * Downloads an asset from remote storage into the file at the asset's local path, on the IO
 * dispatcher.
 */
package gallery

import app.errors.StorageError
import app.remote.AssetsStorageSource
import com.welrotro.streamhub.domain.models.Asset
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAssetUseCase(
	private val storageDataSource: AssetsStorageSource,
) {
	suspend fun download(asset: Asset): Result<Unit> {
		return try {
			withContext(Dispatchers.IO) {
				// The asset id serves as the remote storage key.
				val remotePath = asset.id
				val localFile = File(asset.path)
				
				val result = storageDataSource.download(remotePath, localFile)
				// Any download failure becomes a StorageError, and the original cause is dropped.
				if (result.isFailure) {
					return@withContext Result.failure(StorageError())
				}
				Result.success(Unit)
			}
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
