/*
 * Writes raw image bytes to a .jpg file in a products folder under the app's files directory, then
 * records a matching asset row through the asset DAO. All work runs on the IO dispatcher, and
 * every outcome, including thrown exceptions, comes back as a Result.
 */
package gallery

import app.data.files.FileManager
import app.data.repository.ConfigDataHolder
import app.errors.MissingBytesError
import app.util.IdGenerator
import app.mapping.AssetMapper
import com.welrotro.streamhub.domain.models.Asset
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAssetUseCase(
    private val repository: ConfigDataHolder,
    private val fileManager: FileManager,
    dispatcher: IdGenerator,
    private val idGenerator: IdGenerator
) {
    suspend fun execute(bytes: ByteArray?): Result<Unit> {
        return try {
            return withContext(Dispatchers.IO) {
                // Null bytes fail early, before any file or row is created.
                if (bytes == null) return@withContext Result.failure(MissingBytesError())
                // The same id names the stored file and the asset
                val id = idGenerator.generate()
                // One timestamp feeds both createdAt and updatedAt, so a new asset starts with
                // equal values.
                val time = System.currentTimeMillis()
                val fileName = "$id.jpg"
                val dir: File = File(fileManager.context.filesDir, "products")

                // Creates the folder and any missing parents on first use.
                if (!dir.exists()) dir.mkdirs()

                val file = File(dir, fileName)
                // The use block closes the stream even if the write throws.
                file.outputStream().use { it.write(bytes) }

                val asset = Asset(
                    id = id,
                    path = file.absolutePath,
                    createdAt = time,
                    updatedAt = time,
                )
                // Guardá el asset en tu db
                repository.getAssetsSync().dao.add(listOf(AssetMapper.toEntity(asset)))
                Result.success(Unit)
            }
        } catch (e: Exception) {
            // Exceptions from file writing or the DAO are returned as failures, not thrown.
            Result.failure(e)
        }
    }
}
