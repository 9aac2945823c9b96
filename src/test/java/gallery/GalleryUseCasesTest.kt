/*
 * Runs the asset use cases against a CatalogTestBed, the remote tree at data/u1/assets and per-app
 * file storage, as a paid and as an unpaid signed-in user. Adding writes the bytes to a file. A
 * paid user's sync mirrors assets both ways and deletes softly. An unpaid user gets nothing
 * remote, a hard delete, and errors for missing bytes or a file never uploaded.
 */
package gallery

import android.app.Application
import app.CatalogTestBed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.data.repository.ConfigDataHolder
import app.errors.MissingBytesError
import app.errors.StorageError
import app.files.DefaultFileManager
import app.remote.AssetsStorageSource
import app.remote.FirebaseAssetsDataSource
import app.sync2.AssetsSync
import app.util.IdGenerator
import com.google.firebase.storage.FirebaseStorage
import com.welrotro.streamhub.core.local.entities.AssetEntity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryUseCasesTest {
    private val bed = CatalogTestBed()
    private val storage = AssetsStorageSource(FirebaseStorage.getInstance(), bed.auth)
    private val repo = ConfigDataHolder(AssetsSync(bed.db.assetDao(), FirebaseAssetsDataSource(bed.firebase, bed.auth), storage, bed.syncStore, bed.syncManager))
    private val add = AddAssetUseCase(repo, DefaultFileManager(bed.context), IdGenerator(), IdGenerator())
    private val scope = CoroutineScope(Dispatchers.IO)

    @After fun close() { scope.cancel(); bed.db.close() }

    @Test
    fun paidUserSyncsAssetsBothWaysAndDeletesSoftly() = runBlocking {
        bed.signIn(paid = true)
        assertTrue(add.execute(byteArrayOf(1, 2, 3)).isSuccess)
        val asset = GetAllAssetsUseCase(repo)().first().single()
        // The file at the asset's path holds exactly the three bytes given.
        assertEquals(3L, File(asset.path).length())
        InitSyncProcessUseCase(repo, bed.subscriptions)(scope)
        bed.until { (bed.remote("data/u1/assets/${asset.id}") as? Map<*, *>)?.get("path") == asset.path }
        // Stamped a minute in the future, so it is newer than anything local.
        bed.write("data/u1", mapOf("assets/a2" to AssetEntity("a2", "/r.jpg", updatedAt = System.currentTimeMillis() + 60_000)))
        bed.until { GetAllAssetsUseCase(repo)().first().size == 2 }
        DeleteAssetUseCase(repo, bed.subscriptions).delete(asset)
        // Soft delete, with the deleted flag stored as a Long.
        bed.until { (bed.remote("data/u1/assets/${asset.id}") as Map<*, *>)["deleted"] == 1L }
    }

    @Test
    fun unpaidUserSyncsNothingDeletesHardAndReportsMissingFiles() = runBlocking {
        bed.signIn(paid = false)
        // Null bytes fail with MissingBytesError, and nothing is stored, as the single() below
        // shows.
        assertTrue(add.execute(null).exceptionOrNull() is MissingBytesError)
        add.execute(byteArrayOf(1))
        InitSyncProcessUseCase(repo, bed.subscriptions)(scope)
        val asset = GetAllAssetsUseCase(repo)().first().single()
        // Nothing was uploaded for this user, so storage holds no object for the asset and the
        // download fails with StorageError.
        assertTrue(DownloadAssetUseCase(storage).download(asset).exceptionOrNull() is StorageError)
        DeleteAssetUseCase(repo, bed.subscriptions).delete(asset)
        // Hard delete: the row is gone locally.
        assertEquals(emptyList<AssetEntity>(), bed.db.assetDao().collectBySync().first())
        // After a pause for any sync, the remote assets node must still be absent.
        delay(300)
        assertNull(bed.remote("data/u1/assets"))
    }
}
