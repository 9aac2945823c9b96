/*
 * Builds the real view models for the supplier, tag, folder, product and message screens on top of
 * one CatalogTestBed, so Compose tests drive the same use-case wiring the app uses. Each builder
 * makes a repository around a sync source built from a Room DAO, a Firebase data source, the bed's
 * sync store and its sync manager. That one repository is then passed to every use case of the
 * screen. All builders share the bed's database and subscriptions, so rows written through one
 * view model show up in the others, and bed.signIn decides paid or unpaid behaviour for all of
 * them. TestHost places those screens in a NavHost that always contains a "limit_exceeded" route.
 */
package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.CatalogTestBed
import app.data.repository.MessageRepository
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.product.usecase.*
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseProductsDataSource
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.viewmodel.ProductsViewModel
import app.data.repository.NotificationDataHolder
import app.data.repository.StockDataHolder
import app.data.repository.SupplierRepository
import app.message.create.*
import app.remote.FirebaseFoldersDataSource
import app.remote.FirebaseMessagesDataSource
import app.remote.FirebaseSuppliersDataSource
import app.remote.FirebaseTagsDataSource
import app.supplier.*
import app.sync2.FolderLocalSource
import app.sync2.MessagesRepository
import app.sync2.SuppliersSync
import app.sync2.TagsSync
import app.tag.usecase.*
import app.util.IdGenerator
import app.util.ToggleSelection
import app.viewmodel.DashboardStore
import app.viewmodel.MessagesViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.TagViewModel
import folders.usecase.*
import folders.usecase.InitSyncProcess
import app.tag.usecase.InitSyncProcess as TagsInitSync

/** The catalog test bed plus the screens' view models built from the real use cases. */
class ScreenBed {
    /**
     * Public so tests can seed and read Room through bed.db and call bed.signIn before building
     * any view model.
     */
    val bed = CatalogTestBed()
    /**
     * One generator serves every builder; AddSupplierUseCase and AddTag each receive it in two
     * separate parameters.
     */
    private val ids = IdGenerator()
    /**
     * The same subscriptions object goes to every delete, rating and init-sync use case, so one
     * sign-in sets the paid state they all check.
     */
    private val subs = bed.subscriptions

    /**
     * Each call makes a new repository and DashboardStore; calling it twice gives two stores over
     * the same Room table.
     */
    fun suppliers(): DashboardStore {
        val r = SupplierRepository(SuppliersSync(bed.db.supplierDao(), FirebaseSuppliersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
        return DashboardStore(SupplierUseCases(AddSupplierUseCase(r, ids, ids), UpdateSupplierUseCase(r, ids), DeleteSupplierUseCase(r, subs),
            UpdateSupplierRatingUseCase(r, subs, ids), CollectAllSuppliersUseCase(r), CollectSuppliersByFolderUseCase(r),
            AddSupplierToFolderUseCase(r, ids), DeleteSuppliersOfFolderUseCase(r), DeleteSuppliersByFolderUseCase(r), ToggleSelection(0),
            app.supplier.InitSyncProcessUseCase(r, subs)), subs, bed.context)
    }

    fun tags(): TagViewModel {
        val r = StockDataHolder(TagsSync(bed.db.tagDao(), FirebaseTagsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
        return TagViewModel(TagUseCases(AddTag(r, ids, ids), UpdateTag(r), DeleteTag(r, subs), CollectTagsByType(r), TagsInitSync(r, subs)), subs)
    }

    fun folders(): StreamHubViewModel {
        val r = NotificationDataHolder(FolderLocalSource(bed.db.folderDao(), FirebaseFoldersDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
        return StreamHubViewModel(FoldersUseCases(AddFolder(r, subs), UpdateFolder(r), DeleteFolder(r, subs), FolderCollector(r), InitSyncProcess(r, subs)), subs, bed.context)
    }

    /**
     * Only RenewProduct receives the movement repository m, and AddProductUseCase and
     * DeleteAllProductsUseCase take no repository at all.
     */
    fun products(): ProductsViewModel {
        val r = ProductRepository(ProductsRepository(bed.db.productDao(), FirebaseProductsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
        val m = MovementRepository(MovementsRepository(bed.db.movementDao(), FirebaseMovementsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
        return ProductsViewModel(ProductUseCases(AddProductUseCase(), ProductWithProfilesCreator(r), ProductCreator(r), PackageProductCreator(r),
            ProductAccessor(r), ProductQueryHolder(r), DeleteAllProductsUseCase(), ProductDeleter(r, subs), FolderDeleter(r), DeleteProductsOfFolder(r),
            app.product.usecase.InitSyncProcess(r, subs), ToggleSelection(0), ProductFolderUpdater(r), UpdateProduct(r), RenewProduct(r, m), GetProductById(r)), subs, bed.context)
    }

    fun messages(): MessagesViewModel {
        val r = MessageRepository(MessagesRepository(bed.db.messageDao(), FirebaseMessagesDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
        return MessagesViewModel(MessagesUseCases(AddMessageUseCase(r, subs), CreateMessageUseCase(r, subs), DeleteMessageUseCase(r, subs),
            DeleteAllMessagesUseCase(r, subs), CollectAllMessagesUseCase(r), app.message.create.InitSyncProcessUseCase(r, subs), ToggleSelection(0)), subs, bed.context)
    }
}

/** A NavHost starting at [start] with the given routes plus "limit_exceeded". */
@Composable
fun TestHost(start: String, onNav: (NavController) -> Unit = {}, routes: NavGraphBuilder.(NavController) -> Unit) {
    val nav = rememberNavController()
    // Runs on every recomposition, handing the current controller to the caller each time.
    onNav(nav)
    NavHost(nav, start) {
        routes(nav)
        // Added after the caller's routes, so any screen that navigates to "limit_exceeded" shows
        // a plain "LIMIT" text that tests can wait for.
        composable("limit_exceeded") { Text("LIMIT") }
    }
}
