/*
 * Builds and wires the application's object graph. One root component caches shared objects (the
 * Room database, Firebase handles, data stores and schedulers) behind provider fields. Builders
 * create child components for retained activities, activities, fragments, views, view models and
 * services, and each child keeps references to its parents. Data moves downward: a view-model
 * component asks the root for repositories, and the root rebuilds each repository on every call
 * from a DAO and a Firebase source over the cached objects. The view-model component then bundles
 * those repositories into use-case groups. The root's constructor must finish filling its lateinit
 * provider fields before any factory method runs, and each builder needs its required inputs set
 * before build is called.
 */
package com.welrotro.streamhub

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.util.ToggleSelection
import app.auth.usecase.AuthUseCases
import app.auth.usecase.ClearLocalDataUseCase
import app.auth.usecase.GetUserUseCase
import app.auth.usecase.SignInWithGoogleUseCase
import app.auth.usecase.SignOutUseCase
import app.auth.usecase.UserAlreadyRegisteredUseCase
import app.customer.update.AddCustomer
import app.customer.update.AddCustomerToFolder
import app.customer.update.CollectAllCustomers
import app.customer.update.CollectCustomersByFolder
import app.customer.update.CustomerUpdater
import app.customer.update.CustomerUseCases
import app.customer.update.DeleteCustomer
import app.customer.update.DeleteCustomersByFolder
import app.customer.update.DeleteCustomersOfFolder
import app.customer.update.GetCustomerWithDetails
import app.customer.update.UpdateCustomerRating
import app.customer.update.InitSyncProcess as CustomerInitSyncProcess
import app.data.repository.AuthRepository
import app.data.repository.ConfigDataHolder
import app.data.repository.CustomerLocalRepository
import app.data.repository.MessageRepository
import app.data.repository.NotificationDataHolder
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.StockDataHolder
import app.data.repository.SubscriptionRepository
import app.data.repository.SupplierRepository
import app.data.repository.WarrantyRepository
import app.settings.AppInitializer
import app.settings.SyncRepository
import folders.usecase.AddFolder
import app.folder.usecase.CollectFoldersByType
import folders.usecase.DeleteFolder
import app.folder.usecase.FolderInitSyncProcess
import folders.usecase.FoldersUseCases
import folders.usecase.UpdateFolder
import app.message.create.AddMessageUseCase
import app.message.create.CollectAllMessagesUseCase
import app.message.create.CreateMessageUseCase
import app.message.create.DeleteAllMessagesUseCase
import app.message.create.DeleteMessageUseCase
import app.message.usecase.MessagesInitSyncProcessUseCase
import app.message.create.MessagesUseCases
import app.movement.MovementRepository
import app.movement.AddMovementUseCase
import app.movement.CollectAllMovementsUseCase
import app.movement.UpdateMovementUseCase
import app.movement.InitSyncProcessUseCase as MovementInitSyncProcessUseCase
import app.movement.MovementsUseCases
import app.product.usecase.AddProductUseCase
import app.product.usecase.CollectProductsByFolder
import app.product.usecase.DeleteAllProductsUseCase
import app.product.usecase.DeleteProductsOfFolder
import app.product.usecase.FolderDeleter
import app.product.usecase.GetProductById
import app.product.usecase.InitSyncProcess as ProductInitSyncProcess
import app.product.usecase.PackageProductCreator
import app.product.usecase.ProductAccessor
import app.product.usecase.ProductCreator
import app.product.usecase.ProductDeleter
import app.product.usecase.ProductFolderUpdater
import app.product.usecase.ProductUseCases
import app.product.usecase.ProductWithProfilesCreator
import app.product.usecase.RenewProduct
import app.product.usecase.UpdateProduct
import app.refund.ProductCustomerSearch
import app.refund.SaleHistory
import app.refund.SaleMovementRecorder
import app.refund.SaleRefundManager
import app.refund.SaleRegistrar
import app.refund.SaleService
import app.refund.SaleService2
import app.refund.SaleUseCase
import app.refund.SaleUseCases
import app.refund.SalesHolder
import app.refund.SalesInitSyncProcessUseCase
import app.supplier.AddSupplierToFolderUseCase
import app.supplier.AddSupplierUseCase
import app.supplier.CollectAllSuppliersUseCase
import app.supplier.CollectSuppliersByFolderUseCase
import app.supplier.DeleteSupplierUseCase
import app.supplier.DeleteSuppliersByFolderUseCase
import app.supplier.DeleteSuppliersOfFolderUseCase
import app.supplier.SupplierUseCases
import app.supplier.UpdateSupplierRating
import app.supplier.UpdateSupplierUseCase
import app.supplier.InitSyncProcessUseCase as SupplierInitSyncProcessUseCase
import app.tag.usecase.AddTag
import app.tag.usecase.CollectTagsByType
import app.tag.usecase.DeleteTag
import app.tag.usecase.TagUseCases
import app.tag.usecase.UpdateTag
import app.tag.usecase.InitSyncProcess as TagInitSyncProcess
import app.warranty.usecase.AddWarrantyUseCase
import app.warranty.usecase.CollectWarrantiesBySaleIdUseCase
import app.warranty.usecase.WarrantyUseCases
import app.gallery.usecase.AddAssetUseCase
import app.gallery.usecase.DeleteAssetUseCase
import app.gallery.usecase.DownloadAssetUseCase
import app.gallery.usecase.GalleryUseCases
import app.gallery.usecase.GetAllAssetsUseCase
import app.gallery.usecase.InitSyncProcessUseCase as AssetInitSyncProcessUseCase
import notifications.NotificationScheduler
import app.files.DefaultFileManager
import app.remote.AssetsStorageSource
import app.remote.FirebaseAssetsDataSource
import app.remote.FirebaseCustomersDataSource
import app.remote.FirebaseFoldersDataSource
import app.remote.FirebaseMessagesDataSource
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.remote.FirebaseSubscriptionDataSource
import app.remote.FirebaseSuppliersDataSource
import app.remote.FirebaseTagsDataSource
import ui.selection.SelectionState
import app.sync2.AssetsSync
import app.sync2.CustomersSync
import app.sync2.FolderLocalSource
import app.sync2.MessagesRepository
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.sync2.SuppliersSync
import app.sync2.TagsSync
import app.sync2.WarrantySync
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import dagger.internal.Preconditions as ProvidedValues
import dagger.internal.MapBuilder
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import com.welrotro.streamhub.ViewWithFragmentComponentBuilder as ViewWithFragmentCBuilder
import com.welrotro.streamhub.DependencyProvider as SwitchingProvider
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory as HiltInternalFactoryFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.SingleCheck
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.hilt.work.HiltWorkerFactory
import app.util.IdGenerator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.welrotro.streamhub.core.local.daos.AchievementDao
import com.welrotro.streamhub.core.local.daos.AssetsDao
import com.welrotro.streamhub.core.local.daos.CustomersDao
import com.welrotro.streamhub.core.local.daos.FoldersDao
import com.welrotro.streamhub.core.local.daos.MessagesDao
import com.welrotro.streamhub.core.local.daos.MovementsDao
import com.welrotro.streamhub.core.local.daos.ProductsDao
import com.welrotro.streamhub.core.local.daos.SalesDao
import com.welrotro.streamhub.core.local.daos.SuppliersDao
import com.welrotro.streamhub.core.local.daos.TagDao
import com.welrotro.streamhub.core.local.daos.WarrantyDao
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.infrastructure.services.notifications.BootCompletedReceiver
import com.welrotro.streamhub.presentation.screens.sales.SaleDetailsActivity
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Container for the nested component and builder classes; it holds no state. Shared objects are
 * reached only through the SingletonCImpl reference that each builder passes down to the
 * components it creates.
 */
class DaggerMainApplication_HiltComponents_SingletonC {

    /**
     * Application-wide root of the graph. The provider fields below are the only state it keeps.
     * Every factory method constructs its own result on each call, so two calls to
     * productsRepositoryImpl() return two distinct repositories. Those repositories share only the
     * cached database, Firebase and data-store objects behind them.
     */
    internal class SingletonCImpl(val applicationContextModule: ApplicationContextModule) :
        MainApplication_HiltComponents.SingletonC() {

        /**
         * Same object as this, assigned in init. It is handed to every SingletonProvider and to
         * each child builder, so all of them read providers from this one root.
         */
        private val singletonCImpl: SingletonCImpl

        /**
         * Every provider field is typed Provider<Any>, so each read casts the result, for example
         * to AppDatabase. A binding of another type fails with ClassCastException at that cast
         * site, not here.
         */
        internal lateinit var provideAppDatabaseProvider: Provider<Any>

        internal lateinit var provideFirebaseDatabaseProvider: Provider<Any>

        internal lateinit var provideFirebaseAuthProvider: Provider<Any>

        /**
         * Read by every sync source built below, together with syncManagerProvider. Once the
         * wrapper has cached them, all sync sources created by this root share the same
         * SyncRepository and the same SelectionState.
         */
        internal lateinit var provideSyncDataStoreProvider: Provider<Any>

        internal lateinit var syncManagerProvider: Provider<Any>

        internal lateinit var notificationHelperProvider: Provider<Any>

        /**
         * Read only when building the worker-factory map, where it is the value stored for the
         * reminder worker's class name.
         */
        internal lateinit var dailyReminderWorker_AssistedFactoryProvider: Provider<Any>

        /**
         * Shared by the application and the boot receiver: both injectors read this cached
         * provider, so once it is built they hold the same NotificationScheduler instance.
         */
        internal lateinit var saleNotificationSchedulerProvider: Provider<Any>

        internal lateinit var networkConnectivityObserverProvider: Provider<Any>

        internal lateinit var bindConnectivityObserverProvider: Provider<Any>

        /**
         * Supplies the AppInitializer that every SubscriptionRepository receives. Many use cases
         * below take a subscription repository, and all of them sit over this one cached object.
         */
        internal lateinit var provideSubscriptionDataStoreProvider: Provider<Any>

        internal lateinit var provideFirebaseStorageProvider: Provider<Any>

        /**
         * initialize passes singletonCImpl into each provider, so the self-reference must be
         * assigned first. Swapping the two lines would hand the providers an unassigned reference.
         */
        init {
            singletonCImpl = this
            initialize(applicationContextModule)
        }

        /**
         * Field injection for the application. The nullable parameter is forced with !!, so a null
         * application throws NullPointerException before any field is set. The worker factory is
         * rebuilt on each call, but the scheduler comes from a cached provider, so injecting again
         * reassigns the same scheduler.
         */
        private fun injectMainApplication2(mainApplication: MainApplication?): MainApplication? {
            mainApplication!!.workerFactory = hiltWorkerFactory()
            mainApplication.notificationScheduler = saleNotificationSchedulerProvider.get() as NotificationScheduler
            return mainApplication
        }

        /**
         * Creates a new HiltWorkerFactory on each call from the one-entry map below. The factory
         * looks workers up by class name, so only the worker named in that map is served through
         * an assisted factory here.
         */
        fun hiltWorkerFactory(): HiltWorkerFactory =
            WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf())

        /**
         * Returns an immutable map from Collections.singletonMap. Registering a second worker
         * needs a different map type, because this one throws UnsupportedOperationException on
         * put.
         */
        fun mapOfStringAndProviderOfWorkerAssistedFactoryOf(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> {
            // Alternating key/value entries for a single-entry map.
            val entries = arrayOfNulls<Any>(2)
            // The key must equal the worker's fully qualified class name exactly, since the lookup
            // is by that string. Renaming or moving the worker class without changing this key
            // breaks the match.
            entries[0] = "com.welrotro.streamhub.infrastructure.services.notifications.DailyReminderWorker"
            entries[1] = dailyReminderWorker_AssistedFactoryProvider
            // The cast is unchecked. A provider of the wrong type would not fail here; it would
            // fail later, when a worker is requested and its factory is used.
            @Suppress("UNCHECKED_CAST")
            return java.util.Collections.singletonMap(entries[0] as String, entries[1] as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>)
        }

        /**
         * Fills every lateinit provider field. A factory method called before this returns would
         * throw UninitializedPropertyAccessException. With a DoubleCheck wrapper, the first get
         * builds the object and every later get returns that same instance, and locking keeps
         * concurrent first reads to one instance.
         */
        private fun initialize(applicationContextModule: ApplicationContextModule) {
            // All providers in this method share singletonCImpl, so the integer is the only thing
            // that tells them apart. The indices 0 to 10 are each used exactly once across this
            // method.
            this.provideAppDatabaseProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 1))
            this.provideFirebaseDatabaseProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 2))
            this.provideFirebaseAuthProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 3))
            this.provideSyncDataStoreProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 4))
            this.syncManagerProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 5))
            this.notificationHelperProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 6))
            // Index 0 goes to the worker factory and is held in a SingleCheck, which keeps the first
            // instance its delegate builds.
            val assistedFactoryDelegate = SingletonProvider<Any>(singletonCImpl, 0)
            // SingleCheck caches without the lock that DoubleCheck uses. If two threads make the
            // first read at the same moment, each may run the delegate once.
            this.dailyReminderWorker_AssistedFactoryProvider = SingleCheck.provider(assistedFactoryDelegate)
            this.saleNotificationSchedulerProvider =
                    DoubleCheck.provider(SingletonProvider(singletonCImpl, 7))
            // This provider is left unwrapped, so a get on this field adds no caching. The next
            // statement wraps this same provider in DoubleCheck, and
            // bindConnectivityObserverProvider is the cached path to the observer.
            this.networkConnectivityObserverProvider = SingletonProvider(singletonCImpl, 8)
            this.bindConnectivityObserverProvider =
                    DoubleCheck.provider(this.networkConnectivityObserverProvider)
            this.provideSubscriptionDataStoreProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 9))
            this.provideFirebaseStorageProvider = DoubleCheck.provider(SingletonProvider(singletonCImpl, 10))
        }

        /**
         * Pattern shared by every DAO accessor below. It reads the cached AppDatabase, asks it for
         * one DAO, and passes the result through checkNotNull. A null DAO therefore throws
         * NullPointerException here rather than later inside a sync source.
         */
        fun achievementDao(): AchievementDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.achievementDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        fun assetsDao(): AssetsDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.assetDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        /**
         * Example of how a repository is assembled on each call. assetsRepositoryImpl() calls
         * roomAssetsDataSource(), which calls assetsDao(), firebaseAssetsDataSource() and
         * firebaseStorageDataSource(). One call constructs four new objects (ConfigDataHolder,
         * AssetsSync and two Firebase sources) over the cached database, Firebase and data-store
         * instances.
         */
        fun assetsRepositoryImpl(): ConfigDataHolder =
            ConfigDataHolder(roomAssetsDataSource())

        /**
         * The only repository built directly from the database object instead of a DAO. It reads
         * all three of the database, FirebaseAuth and FirebaseDatabase providers.
         */
        fun authRepositoryImpl(): AuthRepository =
            AuthRepository(provideAppDatabaseProvider.get() as AppDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth, provideFirebaseDatabaseProvider.get() as FirebaseDatabase)

        fun customersDao(): CustomersDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.customerDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        fun customersRepositoryImpl(): CustomerLocalRepository =
            CustomerLocalRepository(roomCustomersDataSource())

        /**
         * The context comes from the ApplicationContextModule given to this component's
         * constructor, through the library factory method, not from any activity.
         */
        fun defaultFileManager(): DefaultFileManager =
            DefaultFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule))

        /**
         * Each Firebase source takes the cached FirebaseDatabase and FirebaseAuth. All sources
         * therefore share one instance of each, while the source objects themselves are new on
         * every call.
         */
        fun firebaseAssetsDataSource(): FirebaseAssetsDataSource =
            FirebaseAssetsDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseCustomersDataSource(): FirebaseCustomersDataSource =
            FirebaseCustomersDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseFoldersDataSource(): FirebaseFoldersDataSource =
            FirebaseFoldersDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseMessagesDataSource(): FirebaseMessagesDataSource =
            FirebaseMessagesDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseMovementsDataSource(): FirebaseMovementsDataSource =
            FirebaseMovementsDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseProductsDataSource(): FirebaseProductsDataSource =
            FirebaseProductsDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseSalesDataSource(): FirebaseSalesDataSource =
            FirebaseSalesDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        /**
         * Unlike the other remote sources, this one takes FirebaseStorage from
         * provideFirebaseStorageProvider instead of FirebaseDatabase; it still pairs it with the
         * shared FirebaseAuth.
         */
        fun firebaseStorageDataSource(): AssetsStorageSource =
            AssetsStorageSource(provideFirebaseStorageProvider.get() as FirebaseStorage, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseSubscriptionDataSource(): FirebaseSubscriptionDataSource =
            FirebaseSubscriptionDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseSuppliersDataSource(): FirebaseSuppliersDataSource =
            FirebaseSuppliersDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun firebaseTagsDataSource(): FirebaseTagsDataSource =
            FirebaseTagsDataSource(provideFirebaseDatabaseProvider.get() as FirebaseDatabase, provideFirebaseAuthProvider.get() as FirebaseAuth)

        fun foldersDao(): FoldersDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.folderDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        /**
         * The result type is NotificationDataHolder whatever the method name says. addFolder,
         * deleteFolder, collectFoldersByType, updateFolder and the folder sync use case all
         * receive that type.
         */
        fun foldersRepositoryImpl(): NotificationDataHolder =
            NotificationDataHolder(roomFoldersDataSource())

        /**
         * Same shape as the application injector. The receiver is forced non-null, then the cached
         * scheduler is assigned, so the receiver and the application end up with one scheduler
         * instance.
         */
        private fun injectBootCompletedReceiver2(bootCompletedReceiver: BootCompletedReceiver?): BootCompletedReceiver? {
            bootCompletedReceiver!!.notificationScheduler = saleNotificationSchedulerProvider.get() as NotificationScheduler
            return bootCompletedReceiver
        }

        fun messagesDao(): MessagesDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.messageDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        fun messagesRepositoryImpl(): MessageRepository =
            MessageRepository(roomMessagesDataSource())

        fun movementsDao(): MovementsDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.movementDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        /**
         * Written fully qualified because the simple name MovementRepository is imported from
         * app.movement and returned by deleteMovement in ViewModelCImpl. The two are distinct
         * types.
         */
        fun movementsRepositoryImpl(): app.data.repository.MovementRepository =
            app.data.repository.MovementRepository(roomMovementsDataSource())

        fun productsDao(): ProductsDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.productDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        fun productsRepositoryImpl(): ProductRepository =
            ProductRepository(roomProductsDataSource())

        /**
         * Each sync source combines a local DAO, a remote Firebase source, and the shared
         * SyncRepository and SelectionState read from cached providers. The assets source alone
         * also takes the storage source.
         */
        fun roomAssetsDataSource(): AssetsSync =
            AssetsSync(assetsDao(), firebaseAssetsDataSource(), firebaseStorageDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomCustomersDataSource(): CustomersSync =
            CustomersSync(customersDao(), firebaseCustomersDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomFoldersDataSource(): FolderLocalSource =
            FolderLocalSource(foldersDao(), firebaseFoldersDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomMessagesDataSource(): MessagesRepository =
            MessagesRepository(messagesDao(), firebaseMessagesDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomMovementsDataSource(): MovementsRepository =
            MovementsRepository(movementsDao(), firebaseMovementsDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomProductsDataSource(): ProductsRepository =
            ProductsRepository(productsDao(), firebaseProductsDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomSalesDatasource(): SalesRepository =
            SalesRepository(salesDao(), firebaseSalesDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomSuppliersDataSource(): SuppliersSync =
            SuppliersSync(suppliersDao(), firebaseSuppliersDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        fun roomTagsDataSource(): TagsSync =
            TagsSync(tagDao(), firebaseTagsDataSource(),
                provideSyncDataStoreProvider.get() as SyncRepository,
                syncManagerProvider.get() as SelectionState)

        /**
         * The warranty source is the only one built from a DAO alone, with no Firebase source and
         * no shared sync state.
         */
        fun roomWarrantiesDataSource(): WarrantySync =
            WarrantySync(warrantyDao())

        fun salesDao(): SalesDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.saleDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        fun salesRepositoryImpl(): SaleRepository =
            SaleRepository(roomSalesDatasource())

        /**
         * Pairs a new Firebase subscription source with the cached AppInitializer. Each caller
         * receives its own repository object over that shared initializer.
         */
        fun subscriptionRepositoryImpl(): SubscriptionRepository =
            SubscriptionRepository(firebaseSubscriptionDataSource(),
                provideSubscriptionDataStoreProvider.get() as AppInitializer)

        fun supplierRepositoryImpl(): SupplierRepository =
            SupplierRepository(roomSuppliersDataSource())

        fun suppliersDao(): SuppliersDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.supplierDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        fun tagDao(): TagDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.tagDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        /**
         * The result type is StockDataHolder whatever the method name says. Every tag use case
         * below receives that type.
         */
        fun tagsRepositoryImpl(): StockDataHolder =
            StockDataHolder(roomTagsDataSource())

        fun warrantiesRepositoryImpl(): WarrantyRepository =
            WarrantyRepository(roomWarrantiesDataSource())

        fun warrantyDao(): WarrantyDao {
            val database = provideAppDatabaseProvider.get() as AppDatabase
            val dao = database.warrantyDao()
            ProvidedValues.checkNotNull(dao)
            return dao
        }

        /**
         * The public injector overrides delegate to the private versions and discard the returned
         * instance.
         */
        override fun injectMainApplication(mainApplication: MainApplication?) {
            injectMainApplication2(mainApplication)
        }

        override fun injectBootCompletedReceiver(bootCompletedReceiver: BootCompletedReceiver?) {
            injectBootCompletedReceiver2(bootCompletedReceiver)
        }

        /**
         * The result is always the empty set.
         */
        override fun getDisableFragmentGetContextFix(): Set<Boolean> {
            return emptySet()
        }

        /**
         * Each call returns a new builder bound to this root; nothing is kept between builders.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder? = ActivityRetainedCBuilder(singletonCImpl)

        override fun serviceComponentBuilder(): ServiceComponentBuilder? = ServiceCBuilder(singletonCImpl)
    }

    /**
     * Retained-activity component. Its only state is the lifecycle provider; every activity
     * component built from it receives both this instance and the root.
     */
    internal class ActivityRetainedCImpl(private val singletonCImpl: SingletonCImpl,
                                         savedStateHandleHolder: SavedStateHandleHolder) : MainApplication_HiltComponents.ActivityRetainedC() {

        private val activityRetainedCImpl: ActivityRetainedCImpl

        internal lateinit var provideActivityRetainedLifecycleProvider: Provider<Any>

        init {
            activityRetainedCImpl = this
            initialize(savedStateHandleHolder)
        }

        private fun initialize(savedStateHandleHolder: SavedStateHandleHolder) {
            // The DoubleCheck wrapper makes getActivityRetainedLifecycle return the same lifecycle
            // object for as long as this component instance lives. Another ActivityRetainedCImpl
            // gets its own lifecycle.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(Provider<Any> { ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() })
        }

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

        override fun activityComponentBuilder(): ActivityComponentBuilder? = ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * Activity component. The two injection hooks assign nothing. Its work is handing out
     * view-model factories and the fragment, view and view-model builders, each carrying this
     * activity component and its parents down.
     */
    internal class ActivityCImpl(private val singletonCImpl: SingletonCImpl,
                                 private val activityRetainedCImpl: ActivityRetainedCImpl, activity: Activity?) : MainApplication_HiltComponents.ActivityC() {

        private val activityCImpl: ActivityCImpl = this

        override fun injectMainActivity(mainActivity: MainActivity?) {
        }

        override fun injectSaleDetailsActivity(saleDetailsActivity: SaleDetailsActivity?) {
        }

        /**
         * Combines the key map from getViewModelKeys with a new ViewModelCBuilder. The key map is
         * rebuilt on every call, so each call allocates its 22 entries again.
         */
        override fun getHiltInternalFactoryFactory(): HiltInternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), ViewModelCBuilder(
                singletonCImpl, activityRetainedCImpl))

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder? = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

        override fun fragmentComponentBuilder(): FragmentComponentBuilder? = FragmentCBuilder(singletonCImpl,
            activityRetainedCImpl, activityCImpl)

        override fun viewComponentBuilder(): ViewComponentBuilder? = ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

        /**
         * Maps view-model class names to true, and LazyClassKeyMap allows lookups by Class while
         * the stored keys stay strings. This list must hold the same 22 names as
         * getHiltViewModelMap, and it does, in the same order. A name present in only one of the
         * two maps would leave that class without a matching key or provider.
         */
        override fun getViewModelKeys(): Map<Class<*>, Boolean> {
            val builder = MapBuilder.newMapBuilder<String, Boolean>(22)
            val value = true
            builder.put("app.viewmodel.AchievementViewModel", value)
            builder.put("app.viewmodel.SyncViewModel2", value)
            builder.put("app.viewmodel.ProfileViewModel", value)
            builder.put("app.viewmodel.AddAccountByProfileViewModel", value)
            builder.put("app.viewmodel.AddAccountCompleteViewModel", value)
            builder.put("app.viewmodel.PackageViewModel", value)
            builder.put("app.viewmodel.CustomerViewModel", value)
            builder.put("app.viewmodel.DashboardViewModel", value)
            builder.put("app.viewmodel.StreamHubViewModel", value)
            builder.put("app.viewmodel.ImageUploadViewModel", value)
            builder.put("app.viewmodel.DashboardViewModel2", value)
            builder.put("app.viewmodel.MessagesViewModel", value)
            builder.put("app.viewmodel.MovementsViewModel", value)
            builder.put("app.viewmodel.ProductsViewModel", value)
            builder.put("app.viewmodel.SyncViewModel", value)
            builder.put("app.viewmodel.SaleFormViewModel", value)
            builder.put("app.viewmodel.ShopViewModel", value)
            builder.put("app.viewmodel.UserDataViewModel", value)
            builder.put("app.viewmodel.DashboardStore", value)
            builder.put("app.viewmodel.TagViewModel", value)
            builder.put("app.viewmodel.SaleData", value)
            builder.put("app.viewmodel.WarrantyViewModel", value)
            val map = builder.build()
            return LazyClassKeyMap.of(map)
        }
    }

    /**
     * Fragment component. It reuses the activity's factory method, so view models requested from a
     * fragment resolve against the same key list and a ViewModelCBuilder tied to the same retained
     * component.
     */
    internal class FragmentCImpl(private val singletonCImpl: SingletonCImpl,
                                 private val activityRetainedCImpl: ActivityRetainedCImpl,
                                 private val activityCImpl: ActivityCImpl, fragment: Fragment?) :
        MainApplication_HiltComponents.FragmentC() {

        private val fragmentCImpl: FragmentCImpl = this

        override fun getHiltInternalFactoryFactory(): HiltInternalFactoryFactory =
            activityCImpl.getHiltInternalFactoryFactory()

        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder? = ViewWithFragmentCBuilder(singletonCImpl,
            activityRetainedCImpl, activityCImpl, fragmentCImpl)
    }

    /**
     * View component. It only stores references to its parents, so views receive nothing beyond
     * what those parents hold.
     */
    internal class ViewCImpl(private val singletonCImpl: SingletonCImpl,
                             private val activityRetainedCImpl: ActivityRetainedCImpl,
                             private val activityCImpl: ActivityCImpl, view: View?) : MainApplication_HiltComponents.ViewC() {

        private val viewCImpl: ViewCImpl = this
    }

    /**
     * View-model component, created by ViewModelCBuilder with the saved-state handle exposed as a
     * public property. Its provider fields feed getHiltViewModelMap. Its other methods build use
     * cases from repositories that the root constructs fresh on each call.
     */
    internal class ViewModelCImpl(private val singletonCImpl: SingletonCImpl,
                                  private val activityRetainedCImpl: ActivityRetainedCImpl,
                                  val savedStateHandle: SavedStateHandle?,
                                  viewModelLifecycle: ViewModelLifecycle?) : MainApplication_HiltComponents.ViewModelC() {

        internal lateinit var achievementsViewModelProvider: Provider<Any>

        internal lateinit var appViewModelProvider: Provider<Any>

        internal lateinit var authViewModelProvider: Provider<Any>

        internal lateinit var createAccountByProfileViewModelProvider: Provider<Any>

        internal lateinit var createAccountCompleteViewModelProvider: Provider<Any>

        internal lateinit var createPackageViewModelProvider: Provider<Any>

        internal lateinit var customersViewModelProvider: Provider<Any>

        internal lateinit var dashboardViewModelProvider: Provider<Any>

        internal lateinit var foldersViewModelProvider: Provider<Any>

        internal lateinit var galleryViewModelProvider: Provider<Any>

        internal lateinit var homeViewModelProvider: Provider<Any>

        internal lateinit var messagesViewModelProvider: Provider<Any>

        internal lateinit var movementsViewModelProvider: Provider<Any>

        internal lateinit var productsViewModelProvider: Provider<Any>

        internal lateinit var profileViewModelProvider: Provider<Any>

        internal lateinit var salesViewModelProvider: Provider<Any>

        internal lateinit var shopViewModelProvider: Provider<Any>

        internal lateinit var subscriptionViewModelProvider: Provider<Any>

        internal lateinit var suppliersViewModelProvider: Provider<Any>

        internal lateinit var tagsViewModelProvider: Provider<Any>

        internal lateinit var updateViewModelProvider: Provider<Any>

        internal lateinit var warrantiesViewModelProvider: Provider<Any>

        private val viewModelCImpl: ViewModelCImpl

        init {
            viewModelCImpl = this
            initialize(savedStateHandle, viewModelLifecycle)
        }

        /**
         * Indices 0 to 21 follow field order, each used once. All providers share viewModelCImpl,
         * so the index alone tells them apart. No DoubleCheck or SingleCheck wrapper is applied
         * here, unlike the root's providers.
         */
        private fun initialize(savedStateHandle: SavedStateHandle?,
                               viewModelLifecycle: ViewModelLifecycle?) {
            this.achievementsViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 0)
            this.appViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 1)
            this.authViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 2)
            this.createAccountByProfileViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 3)
            this.createAccountCompleteViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 4)
            this.createPackageViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 5)
            this.customersViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 6)
            this.dashboardViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 7)
            this.foldersViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 8)
            this.galleryViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 9)
            this.homeViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 10)
            this.messagesViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 11)
            this.movementsViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 12)
            this.productsViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 13)
            this.profileViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 14)
            this.salesViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 15)
            this.shopViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 16)
            this.subscriptionViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 17)
            this.suppliersViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 18)
            this.tagsViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 19)
            this.updateViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 20)
            this.warrantiesViewModelProvider = SwitchingProvider(singletonCImpl, viewModelCImpl, 21)
        }

        /**
         * Each product use case requests its own repository, so no two use cases share a
         * ProductRepository object. They share only what the root caches.
         */
        fun addAccountByProfileProduct(): ProductWithProfilesCreator =
            ProductWithProfilesCreator(singletonCImpl.productsRepositoryImpl())

        fun addAccountCompleteProduct(): ProductCreator =
            ProductCreator(singletonCImpl.productsRepositoryImpl())

        /**
         * Two separate IdGenerator instances are passed, and the use case receives two independent
         * objects. The same holds wherever two IdGenerator() calls appear below.
         */
        fun addAssetUseCase(): AddAssetUseCase =
            AddAssetUseCase(singletonCImpl.assetsRepositoryImpl(),
                singletonCImpl.defaultFileManager(), IdGenerator(), IdGenerator())

        fun addCustomer(): AddCustomer =
            AddCustomer(singletonCImpl.customersRepositoryImpl(), IdGenerator(), IdGenerator())

        fun addCustomerToFolder(): AddCustomerToFolder =
            AddCustomerToFolder(singletonCImpl.customersRepositoryImpl(), IdGenerator())

        fun addFolder(): AddFolder =
            AddFolder(singletonCImpl.foldersRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun addMessage(): AddMessageUseCase =
            AddMessageUseCase(singletonCImpl.messagesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun addMovement(): AddMovementUseCase {
            // The repository is built but the use case takes no arguments.
            singletonCImpl.movementsRepositoryImpl()
            return AddMovementUseCase()
        }

        fun addPackageProduct(): PackageProductCreator =
            PackageProductCreator(singletonCImpl.productsRepositoryImpl())

        fun addProduct(): AddProductUseCase {
            singletonCImpl.productsRepositoryImpl()
            return AddProductUseCase()
        }

        fun addProductToFolder(): ProductFolderUpdater =
            ProductFolderUpdater(singletonCImpl.productsRepositoryImpl())

        /**
         * Builds new sale, movement and product repositories for this one use case, plus two
         * IdGenerator instances, in the order the SaleService constructor expects.
         */
        fun addSale(): SaleService =
            SaleService(singletonCImpl.salesRepositoryImpl(), singletonCImpl.movementsRepositoryImpl(),
                singletonCImpl.productsRepositoryImpl(), IdGenerator(), IdGenerator())

        fun addSupplier(): AddSupplierUseCase =
            AddSupplierUseCase(singletonCImpl.supplierRepositoryImpl(), IdGenerator(), IdGenerator())

        fun addSupplierToFolder(): AddSupplierToFolderUseCase =
            AddSupplierToFolderUseCase(singletonCImpl.supplierRepositoryImpl(), IdGenerator())

        fun addTag(): AddTag =
            AddTag(singletonCImpl.tagsRepositoryImpl(), IdGenerator(), IdGenerator())

        fun addWarranty(): AddWarrantyUseCase =
            AddWarrantyUseCase(singletonCImpl.warrantiesRepositoryImpl(), singletonCImpl.productsRepositoryImpl(),
                singletonCImpl.salesRepositoryImpl(), IdGenerator(), IdGenerator())

        /**
         * Each of the five auth use cases calls authRepositoryImpl() separately. The group
         * therefore holds five AuthRepository objects over the same cached database and Firebase
         * handles.
         */
        fun authUseCase(): AuthUseCases =
            AuthUseCases(signInWithGoogleUseCase(), signOutUseCase(), userAlreadyRegisteredUseCase(),
                clearLocalDataUseCase(), getUserUseCase())

        fun clearLocalDataUseCase(): ClearLocalDataUseCase =
            ClearLocalDataUseCase(singletonCImpl.authRepositoryImpl())

        fun collectAll(): ProductAccessor =
            ProductAccessor(singletonCImpl.productsRepositoryImpl())

        fun collectAllCustomers(): CollectAllCustomers =
            CollectAllCustomers(singletonCImpl.customersRepositoryImpl())

        fun collectAllMessages(): CollectAllMessagesUseCase =
            CollectAllMessagesUseCase(singletonCImpl.messagesRepositoryImpl())

        fun collectAllMovements(): CollectAllMovementsUseCase =
            CollectAllMovementsUseCase(singletonCImpl.movementsRepositoryImpl())

        fun collectAllSales(): SaleHistory =
            SaleHistory(singletonCImpl.salesRepositoryImpl())

        fun collectAllSuppliers(): CollectAllSuppliersUseCase =
            CollectAllSuppliersUseCase(singletonCImpl.supplierRepositoryImpl())

        fun collectCustomersByFolder(): CollectCustomersByFolder =
            CollectCustomersByFolder(singletonCImpl.customersRepositoryImpl())

        fun collectFoldersByType(): CollectFoldersByType =
            CollectFoldersByType(singletonCImpl.foldersRepositoryImpl())

        fun collectProductsByFolder(): CollectProductsByFolder =
            CollectProductsByFolder(singletonCImpl.productsRepositoryImpl())

        fun collectSuppliersByFolder(): CollectSuppliersByFolderUseCase =
            CollectSuppliersByFolderUseCase(singletonCImpl.supplierRepositoryImpl())

        fun collectTagsByType(): CollectTagsByType =
            CollectTagsByType(singletonCImpl.tagsRepositoryImpl())

        fun collectWarrantiesBySaleId(): CollectWarrantiesBySaleIdUseCase =
            CollectWarrantiesBySaleIdUseCase(singletonCImpl.warrantiesRepositoryImpl())

        /**
         * The ToggleSelection argument is constructed with a fixed integer, 11 here. Each UseCases group
         * below passes its own integer, such as 16, 20, 23, 28 or 29.
         */
        fun customerUseCases(): CustomerUseCases =
            CustomerUseCases(addCustomer(), addCustomerToFolder(), collectAllCustomers(), collectCustomersByFolder(),
                deleteCustomer(), deleteCustomersByFolder(), deleteCustomersOfFolder(), getCustomerWithDetailsUseCase(),
                initSyncProcess(), ToggleSelection(11), updateCustomer(), updateCustomerRating())

        fun deleteAllMessages(): DeleteAllMessagesUseCase =
            DeleteAllMessagesUseCase(singletonCImpl.messagesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteAllProducts(): DeleteAllProductsUseCase {
            singletonCImpl.productsRepositoryImpl()
            singletonCImpl.subscriptionRepositoryImpl()
            return DeleteAllProductsUseCase()
        }

        /**
         * deleteAllSales returns SaleRefundManager and deleteSale returns SaleService2. Both take
         * the sale, subscription, product and movement repositories in that order.
         */
        fun deleteAllSales(): SaleRefundManager =
            SaleRefundManager(singletonCImpl.salesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl(),
                singletonCImpl.productsRepositoryImpl(), singletonCImpl.movementsRepositoryImpl())

        fun deleteAssetUseCase(): DeleteAssetUseCase =
            DeleteAssetUseCase(singletonCImpl.assetsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteCustomer(): DeleteCustomer =
            DeleteCustomer(singletonCImpl.customersRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteCustomersByFolder(): DeleteCustomersByFolder =
            DeleteCustomersByFolder(singletonCImpl.customersRepositoryImpl())

        fun deleteCustomersOfFolder(): DeleteCustomersOfFolder =
            DeleteCustomersOfFolder(singletonCImpl.customersRepositoryImpl())

        fun deleteFolder(): DeleteFolder =
            DeleteFolder(singletonCImpl.foldersRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteMessage(): DeleteMessageUseCase =
            DeleteMessageUseCase(singletonCImpl.messagesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        /**
         * Returns the app.movement MovementRepository, wrapping the data-layer movement repository
         * and a subscription repository. It is not the same type as movementsRepositoryImpl's
         * result.
         */
        fun deleteMovement(): MovementRepository =
            MovementRepository(singletonCImpl.movementsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteProduct(): ProductDeleter =
            ProductDeleter(singletonCImpl.productsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteProductsByFolder(): FolderDeleter =
            FolderDeleter(singletonCImpl.productsRepositoryImpl())

        fun deleteProductsOfFolder(): DeleteProductsOfFolder =
            DeleteProductsOfFolder(singletonCImpl.productsRepositoryImpl())

        fun deleteSale(): SaleService2 =
            SaleService2(singletonCImpl.salesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl(),
                singletonCImpl.productsRepositoryImpl(), singletonCImpl.movementsRepositoryImpl())

        fun deleteSupplier(): DeleteSupplierUseCase =
            DeleteSupplierUseCase(singletonCImpl.supplierRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun deleteSuppliersByFolder(): DeleteSuppliersByFolderUseCase =
            DeleteSuppliersByFolderUseCase(singletonCImpl.supplierRepositoryImpl())

        fun deleteSuppliersOfFolder(): DeleteSuppliersOfFolderUseCase =
            DeleteSuppliersOfFolderUseCase(singletonCImpl.supplierRepositoryImpl())

        fun deleteTag(): DeleteTag =
            DeleteTag(singletonCImpl.tagsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun downloadAssetUseCase(): DownloadAssetUseCase =
            DownloadAssetUseCase(singletonCImpl.firebaseStorageDataSource())

        /**
         * The constructor arguments are positional: FoldersUseCases receives add, update, delete,
         * collect-by-type, then the folder sync use case from initSyncProcess2.
         */
        fun foldersUseCases(): FoldersUseCases =
            FoldersUseCases(addFolder(), updateFolder(), deleteFolder(), collectFoldersByType(), initSyncProcess2())

        fun galleryUseCases(): GalleryUseCases =
            GalleryUseCases(addAssetUseCase(), getAllAssetsUseCase(), deleteAssetUseCase(), downloadAssetUseCase(),
                initSyncProcessUseCase())

        fun getAllAssetsUseCase(): GetAllAssetsUseCase =
            GetAllAssetsUseCase(singletonCImpl.assetsRepositoryImpl())

        fun getCustomerWithDetailsUseCase(): GetCustomerWithDetails =
            GetCustomerWithDetails(singletonCImpl.customersRepositoryImpl())

        /**
         * Searches across three areas, so one call builds new product, sale and customer
         * repositories.
         */
        fun getCustomersByProductEmail(): ProductCustomerSearch =
            ProductCustomerSearch(singletonCImpl.productsRepositoryImpl(), singletonCImpl.salesRepositoryImpl(),
                singletonCImpl.customersRepositoryImpl())

        /**
         * No view model here uses assisted injection, so the assisted map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

        /**
         * Each put pairs a class name with one provider, and that pairing, not the field name,
         * decides what a key yields. For example, authViewModelProvider serves ProfileViewModel,
         * profileViewModelProvider serves SyncViewModel, and appViewModelProvider serves
         * SyncViewModel2. The final cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
            val builder = MapBuilder.newMapBuilder<String, Any>(22)
            builder.put("app.viewmodel.AchievementViewModel", achievementsViewModelProvider)
            builder.put("app.viewmodel.SyncViewModel2", appViewModelProvider)
            builder.put("app.viewmodel.ProfileViewModel", authViewModelProvider)
            builder.put("app.viewmodel.AddAccountByProfileViewModel", createAccountByProfileViewModelProvider)
            builder.put("app.viewmodel.AddAccountCompleteViewModel", createAccountCompleteViewModelProvider)
            builder.put("app.viewmodel.PackageViewModel", createPackageViewModelProvider)
            builder.put("app.viewmodel.CustomerViewModel", customersViewModelProvider)
            builder.put("app.viewmodel.DashboardViewModel", dashboardViewModelProvider)
            builder.put("app.viewmodel.StreamHubViewModel", foldersViewModelProvider)
            builder.put("app.viewmodel.ImageUploadViewModel", galleryViewModelProvider)
            builder.put("app.viewmodel.DashboardViewModel2", homeViewModelProvider)
            builder.put("app.viewmodel.MessagesViewModel", messagesViewModelProvider)
            builder.put("app.viewmodel.MovementsViewModel", movementsViewModelProvider)
            builder.put("app.viewmodel.ProductsViewModel", productsViewModelProvider)
            builder.put("app.viewmodel.SyncViewModel", profileViewModelProvider)
            builder.put("app.viewmodel.SaleFormViewModel", salesViewModelProvider)
            builder.put("app.viewmodel.ShopViewModel", shopViewModelProvider)
            builder.put("app.viewmodel.UserDataViewModel", subscriptionViewModelProvider)
            builder.put("app.viewmodel.DashboardStore", suppliersViewModelProvider)
            builder.put("app.viewmodel.TagViewModel", tagsViewModelProvider)
            builder.put("app.viewmodel.SaleData", updateViewModelProvider)
            builder.put("app.viewmodel.WarrantyViewModel", warrantiesViewModelProvider)
            val map = builder.build()
            return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
        }

        fun getProductByIdUseCase(): GetProductById =
            GetProductById(singletonCImpl.productsRepositoryImpl())

        fun getSaleById(): SalesHolder =
            SalesHolder(singletonCImpl.salesRepositoryImpl())

        fun getUserUseCase(): GetUserUseCase =
            GetUserUseCase(singletonCImpl.authRepositoryImpl())

        /**
         * The numbered sync methods each pair one area's repository with a new subscription
         * repository: 2 folders, 3 sales, 4 messages, 5 movements, 6 products, 7 suppliers, 8
         * tags. initSyncProcessUseCase covers assets.
         */
        fun initSyncProcess(): CustomerInitSyncProcess =
            CustomerInitSyncProcess(singletonCImpl.customersRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun initSyncProcess2(): FolderInitSyncProcess =
            FolderInitSyncProcess(singletonCImpl.foldersRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun initSyncProcess3(): SalesInitSyncProcessUseCase {
            return SalesInitSyncProcessUseCase(singletonCImpl.salesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())
        }

        fun initSyncProcess4(): MessagesInitSyncProcessUseCase =
            MessagesInitSyncProcessUseCase(singletonCImpl.messagesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun initSyncProcess5(): MovementInitSyncProcessUseCase {
            return MovementInitSyncProcessUseCase(singletonCImpl.movementsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())
        }

        fun initSyncProcess6(): ProductInitSyncProcess =
            ProductInitSyncProcess(singletonCImpl.productsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun initSyncProcess7(): SupplierInitSyncProcessUseCase =
            SupplierInitSyncProcessUseCase(singletonCImpl.supplierRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun initSyncProcess8(): TagInitSyncProcess =
            TagInitSyncProcess(singletonCImpl.tagsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun initSyncProcessUseCase(): AssetInitSyncProcessUseCase =
            AssetInitSyncProcessUseCase(singletonCImpl.assetsRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun markSaleAsPaid(): SaleRegistrar =
            SaleRegistrar(singletonCImpl.salesRepositoryImpl())

        /**
         * ToggleSelection sits at a different argument position in each group: last here and in
         * movements, tenth in customers and suppliers, twelfth in products, and eighth in sales.
         */
        fun messagesUseCases(): MessagesUseCases =
            MessagesUseCases(addMessage(), updateMessage(), deleteMessage(), deleteAllMessages(), collectAllMessages(),
                initSyncProcess4(), ToggleSelection(16))

        fun movementsUseCases(): MovementsUseCases =
            MovementsUseCases(addMovement(), updateMovement(), deleteMovement(), collectAllMovements(), initSyncProcess5(),
                ToggleSelection(20))

        /**
         * Calls productsRepositoryImpl() fifteen times, once for each argument other than
         * ToggleSelection. The results of two of those calls, through addProduct and
         * deleteAllProducts, are not kept, so the group holds thirteen ProductRepository objects.
         */
        fun productUseCases(): ProductUseCases =
            ProductUseCases(addProduct(), addAccountByProfileProduct(), addAccountCompleteProduct(), addPackageProduct(),
                collectAll(), collectProductsByFolder(), deleteAllProducts(), deleteProduct(), deleteProductsByFolder(),
                deleteProductsOfFolder(), initSyncProcess6(), ToggleSelection(23), addProductToFolder(), updateProduct(),
                renewProduct(), getProductByIdUseCase())

        fun renewProduct(): RenewProduct =
            RenewProduct(singletonCImpl.productsRepositoryImpl(), singletonCImpl.movementsRepositoryImpl())

        fun renewSale(): SaleMovementRecorder =
            SaleMovementRecorder(singletonCImpl.salesRepositoryImpl(), singletonCImpl.movementsRepositoryImpl())

        /**
         * Every argument except ToggleSelection calls salesRepositoryImpl() once. Building this
         * group therefore constructs ten SaleRepository objects, each with its own sync source and
         * Firebase source.
         */
        fun saleUseCases(): SaleUseCases =
            SaleUseCases(addSale(), updateSale(), deleteSale(), deleteAllSales(), renewSale(), collectAllSales(),
                initSyncProcess3(), ToggleSelection(28), getSaleById(), markSaleAsPaid(), getCustomersByProductEmail())

        fun signInWithGoogleUseCase(): SignInWithGoogleUseCase =
            SignInWithGoogleUseCase(singletonCImpl.authRepositoryImpl())

        fun signOutUseCase(): SignOutUseCase =
            SignOutUseCase(singletonCImpl.authRepositoryImpl())

        fun supplierUseCases(): SupplierUseCases =
            SupplierUseCases(addSupplier(), updateSupplier(), deleteSupplier(), updateSupplierRating(),
                collectAllSuppliers(), collectSuppliersByFolder(), addSupplierToFolder(), deleteSuppliersOfFolder(),
                deleteSuppliersByFolder(), ToggleSelection(29), initSyncProcess7())

        /**
         * Tag group. add, update, delete and collect each get their own StockDataHolder, and the
         * sync use case comes from initSyncProcess8.
         */
        fun tagUseCases(): TagUseCases =
            TagUseCases(addTag(), updateTag(), deleteTag(), collectTagsByType(), initSyncProcess8())

        fun updateCustomer(): CustomerUpdater =
            CustomerUpdater(singletonCImpl.customersRepositoryImpl(), IdGenerator())

        fun updateCustomerRating(): UpdateCustomerRating =
            UpdateCustomerRating(singletonCImpl.customersRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun updateFolder(): UpdateFolder =
            UpdateFolder(singletonCImpl.foldersRepositoryImpl())

        fun updateMessage(): CreateMessageUseCase =
            CreateMessageUseCase(singletonCImpl.messagesRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl())

        fun updateMovement(): UpdateMovementUseCase {
            singletonCImpl.movementsRepositoryImpl()
            return UpdateMovementUseCase()
        }

        fun updateProduct(): UpdateProduct =
            UpdateProduct(singletonCImpl.productsRepositoryImpl())

        fun updateSale(): SaleUseCase =
            SaleUseCase(singletonCImpl.salesRepositoryImpl())

        fun updateSupplier(): UpdateSupplierUseCase =
            UpdateSupplierUseCase(singletonCImpl.supplierRepositoryImpl(), IdGenerator())

        fun updateSupplierRating(): UpdateSupplierRating =
            UpdateSupplierRating(singletonCImpl.supplierRepositoryImpl(), singletonCImpl.subscriptionRepositoryImpl(),
                IdGenerator())

        fun updateTag(): UpdateTag =
            UpdateTag(singletonCImpl.tagsRepositoryImpl())

        fun userAlreadyRegisteredUseCase(): UserAlreadyRegisteredUseCase =
            UserAlreadyRegisteredUseCase(singletonCImpl.authRepositoryImpl())

        /**
         * addWarranty builds new warranty, product and sale repositories, while
         * collectWarrantiesBySaleId builds only a warranty repository.
         */
        fun warrantyUseCases(): WarrantyUseCases =
            WarrantyUseCases(addWarranty(), collectWarrantiesBySaleId())
    }

    /**
     * Service component. It holds only the root reference, so services obtain nothing beyond the
     * root's bindings.
     */
    internal class ServiceCImpl(private val singletonCImpl: SingletonCImpl, service: Service) :
        MainApplication_HiltComponents.ServiceC() {

        private val serviceCImpl: ServiceCImpl = this
    }

    internal class ViewWithFragmentCImpl(private val singletonCImpl: SingletonCImpl,
                                         private val activityRetainedCImpl: ActivityRetainedCImpl,
                                         private val activityCImpl: ActivityCImpl,
                                         private val fragmentCImpl: FragmentCImpl, view: View?) : MainApplication_HiltComponents.ViewWithFragmentC() {

        private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
    }

    /**
     * Builder rules, shared by every builder below. Each setter rejects null at once through
     * Preconditions.checkNotNull and returns this for chaining. If a required setter was skipped,
     * build throws IllegalStateException with the message "<canonical class name> must be set".
     */
    private class ActivityRetainedCBuilder(private val singletonCImpl: SingletonCImpl) : ActivityRetainedComponentBuilder {

        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
            return this
        }

        override fun build(): ActivityRetainedComponent {
            checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
            // The !! cannot fail after the check above. It is needed because a mutable property is
            // not smart-cast to non-null.
            return ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder!!)
        }
    }

    private class ActivityComponentBuilderImpl(private val singletonCImpl: SingletonCImpl,
                                               private val activityRetainedCImpl: ActivityRetainedCImpl) : ActivityComponentBuilder {

        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilderImpl {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        override fun build(): ActivityComponent {
            checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
            // The activity is passed as its nullable type, which the constructor accepts; the
            // check above has already ruled out null.
            return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity)
        }
    }

    private class FragmentCBuilder(private val singletonCImpl: SingletonCImpl,
                                   private val activityRetainedCImpl: ActivityRetainedCImpl,
                                   private val activityCImpl: ActivityCImpl) : FragmentComponentBuilder {

        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): FragmentComponent {
            checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
            // Passes the checked fragment together with all three parent references, so the
            // fragment component can reach the activity's view-model factory.
            return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment)
        }
    }

    private class ViewCBuilder(private val singletonCImpl: SingletonCImpl,
                               private val activityRetainedCImpl: ActivityRetainedCImpl,
                               private val activityCImpl: ActivityCImpl) : ViewComponentBuilder {

        private var view: View? = null

        override fun view(view: View): ViewCBuilder {
            this.view = Preconditions.checkNotNull(view)
            return this
        }

        override fun build(): ViewComponent {
            checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
            // The view is handed on after the check; the view component keeps only its parent
            // references.
            return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view)
        }
    }

    private class ViewModelCBuilder(private val singletonCImpl: SingletonCImpl,
                                    private val activityRetainedCImpl: ActivityRetainedCImpl) : ViewModelComponentBuilder {

        private var savedStateHandle: SavedStateHandle? = null

        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
            this.savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        /**
         * Both inputs are required. The saved-state handle is checked first, so when both are
         * missing, the message names SavedStateHandle.
         */
        override fun build(): ViewModelComponent {
            checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
            checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
            return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle)
        }
    }

    private class ServiceCBuilder(private val singletonCImpl: SingletonCImpl) : ServiceComponentBuilder {

        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        override fun build(): ServiceComponent {
            checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
            // The !! is needed because ServiceCImpl takes a non-null Service and a mutable
            // property is not smart-cast; the check above has already ruled out null.
            return ServiceCImpl(singletonCImpl, service!!)
        }
    }
}
