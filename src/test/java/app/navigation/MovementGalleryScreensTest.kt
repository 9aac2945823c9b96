/*
 * Exercises the inventory movements list and the image gallery on real repositories built over the
 * bed's database, firebase and auth handles. The movements test seeds two sale movements through
 * the sale classes, long-presses one to soft-delete it, and then reads the remote tree to see the
 * deletion pushed by sync. The gallery test swaps in its own activity result registry so the
 * picker returns three URIs at once. Two of them are PNG files written to the cache, and the third
 * points at the NoStream provider, whose failed open drives the damaged-image dialog. The two
 * stored images are then synced, restored through the download action and deleted.
 */
package app.navigation

import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.compose.composable
import app.data.repository.*
import app.files.DefaultFileManager
import app.movement.*
import app.data.repository.MovementRepository
import app.refund.SaleMovementRecorder
import app.refund.SaleRequest
import app.refund.SaleService
import app.remote.*
import app.sync2.*
import app.util.IdGenerator
import app.util.ToggleSelection
import app.viewmodel.ImageUploadViewModel
import app.viewmodel.MovementsViewModel
import com.google.firebase.storage.FirebaseStorage
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.domain.models.Sale
import gallery.*
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A picked document whose provider gives no stream: the bytes come back null. */
class NoStream : ContentProvider() {
    /**
     * Returning true lets Robolectric register the provider. openAssetFile returning null is what
     * leaves the picked document without bytes, and the other methods are stubs with empty
     * answers.
     */
    override fun onCreate() = true
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? = null
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(u: Uri): String? = null
    override fun insert(u: Uri, v: ContentValues?): Uri? = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovementGalleryScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Only the bed inside the ScreenBed is kept; each test builds its own repositories and view
     * models from its DAOs, firebase and auth handles, sync store and sync manager.
     */
    private val b = ScreenBed().bed
    /**
     * One generator is passed for both id parameters wherever a constructor asks for two.
     */
    private val ids = IdGenerator()
    private fun see(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun movementsOfSalesAndRenewalsAreListedAndSoftDeletedOnesLeftOut() {
        b.signIn(paid = true)
        // Each repository wraps its sync class over the DAO, the matching Firebase data source and
        // the shared sync store and manager, the same instances the view model reads through.
        val moves = MovementRepository(MovementsRepository(b.db.movementDao(), FirebaseMovementsDataSource(b.firebase, b.auth), b.syncStore, b.syncManager))
        val sales = SaleRepository(SalesRepository(b.db.saleDao(), FirebaseSalesDataSource(b.firebase, b.auth), b.syncStore, b.syncManager))
        val products = ProductRepository(ProductsRepository(b.db.productDao(), FirebaseProductsDataSource(b.firebase, b.auth), b.syncStore, b.syncManager))
        val customers = CustomerLocalRepository(CustomersSync(b.db.customerDao(), FirebaseCustomersDataSource(b.firebase, b.auth), b.syncStore, b.syncManager))
        runBlocking {
            b.db.productDao().add(ProductEntity("p1", name = "Netflix"))
            b.db.customerDao().add(CustomerEntity("c1", name = "Ana"))
            // createSale writes a sale and its movement, and recordSaleMovement adds a second
            // movement for a sale priced 12.0, so two rows labelled as sales of the seeded product
            // are expected.
            SaleService(sales, moves, products, ids, ids).createSale(SaleRequest("p1", "", "c1", "", "p", "", 0, "10", 0, 0, 1, ""))
            SaleMovementRecorder(sales, moves).recordSaleMovement(Sale(id = "s9", productId = "p1", customerId = "c1", salePrice = 12.0))
        }
        val vm = MovementsViewModel(MovementsUseCases(AddMovementUseCase(), UpdateMovementUseCase(), DeleteMovementUseCase(moves, b.subscriptions),
            CollectAllMovementsUseCase(moves), app.movement.InitSyncProcessUseCase(moves, b.subscriptions), ToggleSelection(0)), b.subscriptions, products, customers)
        rule.setContent { TestHost("movements", {}) { nav -> composable("movements") { InventoryMovementsScreen(nav, vm) } } }
        // Exactly two rows confirms both movements are listed before anything is deleted.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Venta: Netflix").fetchSemanticsNodes().size == 2 }
        see("12.0 / 0.0"); see("Ana")
        // The long press targets the recorded sale's row by its price text, 12.0 with 0.0 beside
        // it, and opens that row's actions.
        rule.onNodeWithText("12.0 / 0.0").performTouchInput { longClick() }
        rule.onNodeWithText("Eliminar").performClick()
        // The count drops to one because a soft-deleted movement is left out of the list, while
        // the row itself stays behind, marked, for the sync to push.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Venta: Netflix").fetchSemanticsNodes().size == 1 }
        // The paid user's movements sync runs: the soft-deleted row goes up marked deleted.
        rule.waitUntil(5000) { (b.remote("data/u1/movements") as Map<*, *>?)?.values?.count { (it as Map<*, *>)["deleted"].toString() == "1" } == 1 }
    }

    /**
     * Writes a 4 by 4 ARGB bitmap as a lossless PNG into the cache directory and returns its file
     * URI, giving the picker a real decodable image.
     */
    private fun png(name: String): Uri {
        val f = File(b.context.cacheDir, name)
        f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    @Test
    fun paidUserPicksImagesThatAreStoredSyncedDownloadedAgainAndDeleted() {
        b.signIn(paid = true)
        // Registers NoStream under the authority that the third picked URI uses.
        Robolectric.setupContentProvider(NoStream::class.java, "nostream")
        val storage = FirebaseStorage.getInstance()
        val repo = ConfigDataHolder(AssetsSync(b.db.assetDao(), FirebaseAssetsDataSource(b.firebase, b.auth), AssetsStorageSource(storage, b.auth), b.syncStore, b.syncManager))
        val vm = ImageUploadViewModel(GalleryUseCases(AddAssetUseCase(repo, DefaultFileManager(b.context), ids, ids), GetAllAssetsUseCase(repo),
            DeleteAssetUseCase(repo, b.subscriptions), DownloadAssetUseCase(AssetsStorageSource(storage, b.auth)), gallery.InitSyncProcessUseCase(repo, b.subscriptions)), b.context)
        // The clip data holds three items in order: the two cache PNGs and then the NoStream URI.
        // The empty string is only the clip's label.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", png("a.png")).also { it.addItem(ClipData.Item(png("b.png"))); it.addItem(ClipData.Item(Uri.parse("content://nostream/x"))) } }
        // onLaunch answers every launch at once with RESULT_OK and the fixed intent. The trailing
        // let discards dispatchResult's Boolean so that the override returns Unit.
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) =
                dispatchResult(requestCode, android.app.Activity.RESULT_OK, picked).let { }
        }
        rule.setContent {
            // Providing this owner makes the screen's result launcher register against the custom
            // registry instead of the activity's own.
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = registry }) {
                TestHost("gallery", {}) { nav ->
                    composable("gallery") { GalleryScreen(nav, vm) }
                    composable("gallery_details") { GalleryImageDetailsScreen(nav, vm) }
                }
            }
        }
        rule.onNodeWithText("Agregar").performClick()
        // The NoStream item cannot be read, so the damaged-image dialog appears and is dismissed
        // before the tiles are counted.
        see("Damaged or defective image, please select another one"); rule.onNodeWithText("Aceptar").performClick()
        // An empty substring matches every node that has a content description, so this counts the
        // image tiles. Two means both PNGs were kept and the failed item added nothing.
        rule.waitUntil(5000) { rule.onAllNodesWithContentDescription("", substring = true).fetchSemanticsNodes().size == 2 }
        val assets = runBlocking { b.db.assetDao().collectAll().first() }
        // Each stored asset points at a local copy that exists on disk.
        assertEquals(2, assets.size); assertTrue(assets.all { File(it.path).exists() })
        // For the paid user, sync uploads each asset's record under its id.
        rule.waitUntil(5000) { assets.all { b.remote("data/u1/assets/${it.id}") != null } }

        val a = assets.first()
        // Copies the local bytes to u1/<id> under the storage root and then deletes the local
        // file, so the file can only come back through the download action.
        File(storage.root, "u1/${a.id}").apply { parentFile!!.mkdirs(); writeBytes(File(a.path).readBytes()) }
        File(a.path).delete()
        rule.onAllNodesWithContentDescription("", substring = true)[0].performClick()
        see("Descargar"); rule.onNodeWithText("Descargar").performClick()
        rule.waitUntil(5000) { File(a.path).exists() }
        // The first Eliminar node is the one tapped; after confirming, one of the two assets is
        // left.
        rule.onAllNodesWithText("Eliminar")[0].performClick(); rule.onNodeWithText("Confirmar").performClick()
        rule.waitUntil(5000) { runBlocking { b.db.assetDao().collectAll().first().size == 1 } }
    }
}
