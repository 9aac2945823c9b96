/*
 * Builds one view model object per get call, and the integer id fixed at construction chooses the
 * class. Dependencies come from two places. The singleton component supplies repositories, DAOs,
 * provider fields and the application Context, and the view model component supplies use-case
 * bundles and the SavedStateHandle. Every branch constructs its object with new, so two get calls
 * with the same id give two distinct instances, even when the dependencies handed in are shared.
 * Ids 0 through 21 each map to one class, and any other id throws.
 */
package com.welrotro.streamhub;

import android.content.Context;

import app.util.ToggleSelection;

import app.viewmodel.AchievementViewModel;
import app.viewmodel.AddAccountByProfileViewModel;
import app.viewmodel.AddAccountCompleteViewModel;
import app.viewmodel.CustomerViewModel;
import app.viewmodel.DashboardStore;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.DashboardViewModel2;
import app.viewmodel.MessagesViewModel;
import app.viewmodel.MovementsViewModel;
import app.viewmodel.PackageViewModel;
import app.viewmodel.ProductsViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SaleFormViewModel;
import app.viewmodel.SaleData;
import app.viewmodel.ShopViewModel;
import app.viewmodel.StreamHubViewModel;
import app.viewmodel.SyncViewModel;
import app.viewmodel.SyncViewModel2;
import app.viewmodel.TagViewModel;
import app.viewmodel.UserDataViewModel;
import app.viewmodel.ImageUploadViewModel;
import app.viewmodel.WarrantyViewModel;

import app.network2.ConnectivityHelper;
import greetings.GreetingCatalog;
import app.settings.SyncRepository;
import app.state.SaleDataState;
import ui.selection.SelectionState;

import kotlinx.coroutines.flow.StateFlowKt;

import com.google.firebase.database.FirebaseDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import com.welrotro.streamhub.core.local.database.AppDatabase;

/**
 * Creates the view model selected by {@code id} from the singleton and view model components.
 */
public final class DependencyProvider implements Provider<Object> {
    /**
     * Supplies the application-wide pieces: repository and DAO accessors, provider fields whose
     * get results are cast at the call site, and the ApplicationContextModule that every branch
     * needing a Context reads.
     */
    public final DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl singletonComponent;
    /**
     * Supplies use-case bundles and the SavedStateHandle; branches 0, 1, 7, 14, 16, 17 and 20
     * never touch it.
     */
    public final DaggerMainApplication_HiltComponents_SingletonC.ViewModelCImpl viewModelComponent;
    /**
     * Chooses the branch of get and never changes, so a given provider always builds the same
     * class; for example, id 13 always yields a ProductsViewModel.
     */
    public final int id;
    public DependencyProvider(final DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl singletonComponent, final DaggerMainApplication_HiltComponents_SingletonC.ViewModelCImpl viewModelComponent, final int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Each branch that needs a Context gets it afresh through
        // ApplicationContextModule_ProvideContextFactory.provideContext on the singleton
        // component's module instead of keeping it in a field.
        switch (id) {
            case 0: {
                return new AchievementViewModel(singletonComponent.achievementDao());
            }

            case 1: {
                // Both provider results are cast to the constructor's parameter types, so a
                // provider bound to another type fails here with ClassCastException at run time
                // rather than at compile time.
                return new SyncViewModel2(((ConnectivityHelper) singletonComponent.bindConnectivityObserverProvider.get()), ((SelectionState) singletonComponent.syncManagerProvider.get()));
            }

            case 2: {
                return new ProfileViewModel(viewModelComponent.authUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 3: {
                return new AddAccountByProfileViewModel(viewModelComponent.addAccountByProfileProduct(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 4: {
                return new AddAccountCompleteViewModel(viewModelComponent.addAccountCompleteProduct(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 5: {
                // The only branch that also passes the view model component's SavedStateHandle.
                return new PackageViewModel(viewModelComponent.addPackageProduct(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()), viewModelComponent.getSavedStateHandle());
            }

            case 6: {
                return new CustomerViewModel(viewModelComponent.customerUseCases(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 7: {
                // The greeting catalog and the ToggleSelection are created here, so each view model
                // gets its own rather than a shared one.
                return new DashboardViewModel(singletonComponent.salesRepositoryImpl(), singletonComponent.productsRepositoryImpl(), singletonComponent.customersRepositoryImpl(), singletonComponent.movementsRepositoryImpl(), singletonComponent.subscriptionRepositoryImpl(), new GreetingCatalog(), new ToggleSelection(15));
            }

            case 8: {
                return new StreamHubViewModel(viewModelComponent.foldersUseCases(), singletonComponent.subscriptionRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 9: {
                return new ImageUploadViewModel(viewModelComponent.galleryUseCases(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 10: {
                // Unlike id 7, this dashboard gets the sale use cases instead of the sales
                // repository, plus the object from provideSyncDataStoreProvider cast to
                // SyncRepository.
                return new DashboardViewModel2(singletonComponent.subscriptionRepositoryImpl(), viewModelComponent.saleUseCases(), singletonComponent.productsRepositoryImpl(), (SyncRepository) singletonComponent.provideSyncDataStoreProvider.get());
            }

            case 11: {
                return new MessagesViewModel(viewModelComponent.messagesUseCases(), singletonComponent.subscriptionRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 12: {
                // Takes no Context; besides the movement use cases it needs the subscription,
                // product and customer repositories.
                return new MovementsViewModel(viewModelComponent.movementsUseCases(), singletonComponent.subscriptionRepositoryImpl(), singletonComponent.productsRepositoryImpl(), singletonComponent.customersRepositoryImpl());
            }

            case 13: {
                return new ProductsViewModel(viewModelComponent.productUseCases(), singletonComponent.subscriptionRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 14: {
                // Gets the remote FirebaseDatabase and the local AppDatabase directly from
                // singleton providers, each one cast, instead of through use cases.
                return new SyncViewModel((FirebaseDatabase) singletonComponent.provideFirebaseDatabaseProvider.get(), (AppDatabase) singletonComponent.provideAppDatabaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 15: {
                // Combines the sale and customer use cases, the same accessors that ids 10 and 6
                // call, with the product repository and a Context.
                return new SaleFormViewModel(viewModelComponent.saleUseCases(), viewModelComponent.customerUseCases(), singletonComponent.productsRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 16: {
                // ShopViewModel takes no arguments, so this branch needs neither component.
                return new ShopViewModel();
            }

            case 17: {
                return new UserDataViewModel(singletonComponent.subscriptionRepositoryImpl());
            }

            case 18: {
                // Built from the supplier use cases plus the subscription repository and a
                // Context.
                return new DashboardStore(viewModelComponent.supplierUseCases(), singletonComponent.subscriptionRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            case 19: {
                return new TagViewModel(viewModelComponent.tagUseCases(), singletonComponent.subscriptionRepositoryImpl());
            }

            case 20: {
                // The context is looked up but not passed on
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule());
                // The SaleData instance is returned as is; the SaleDataState is only handed to
                // MutableStateFlow.
                SaleData saleData = new SaleData();
                StateFlowKt.MutableStateFlow(new SaleDataState());
                return saleData;
            }

            case 21: {
                return new WarrantyViewModel(viewModelComponent.warrantyUseCases(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.getApplicationContextModule()));
            }

            default: {
                // Reached for any id outside 0 to 21. The AssertionError carries the id, so a
                // provider created with an unmapped id fails on its first get, not when it is
                // constructed.
                throw new AssertionError(id);
            }
        }
    }
}
