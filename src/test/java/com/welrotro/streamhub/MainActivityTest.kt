/*
 * Launches MainActivity through an Android compose rule without signing in, so the first screen
 * must show the Google sign-in text. Each listed view model class is then requested from a
 * ViewModelProvider on the activity, which builds it through the activity's default factory. A
 * missing binding in the Hilt graph throws there and fails the test. The last checks read two
 * providers straight from the generated component and require the same instance on every get.
 */
package com.welrotro.streamhub

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.AchievementViewModel
import app.viewmodel.AddAccountByProfileViewModel
import app.viewmodel.AddAccountCompleteViewModel
import app.viewmodel.CustomerViewModel
import app.viewmodel.DashboardStore
import app.viewmodel.DashboardViewModel
import app.viewmodel.DashboardViewModel2
import app.viewmodel.ImageUploadViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.MovementsViewModel
import app.viewmodel.PackageViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.SaleData
import app.viewmodel.SaleFormViewModel
import app.viewmodel.ShopViewModel
import app.viewmodel.StreamHubViewModel
import app.viewmodel.SyncViewModel
import app.viewmodel.SyncViewModel2
import app.viewmodel.TagViewModel
import app.viewmodel.UserDataViewModel
import app.viewmodel.WarrantyViewModel
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app as it starts: MainApplication from the manifest, its Hilt component, MainActivity on the
// login route, and every view model the component registers built through the activity's factory.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnLoginWithTheWholeComponent() {
        compose.onNodeWithText(compose.activity.getString(R.string.sign_in_with_google)).assertExists()

        // The view models are requested only so they get built; the returned instances are not
        // used.
        val provider = ViewModelProvider(compose.activity)
        // Each lookup is by class, and provider[it] throws for any class the factory cannot build.
        listOf<Class<out ViewModel>>(
            AchievementViewModel::class.java, SyncViewModel2::class.java, ProfileViewModel::class.java,
            AddAccountByProfileViewModel::class.java, AddAccountCompleteViewModel::class.java, PackageViewModel::class.java,
            CustomerViewModel::class.java, DashboardViewModel::class.java, StreamHubViewModel::class.java,
            ImageUploadViewModel::class.java, DashboardViewModel2::class.java, MessagesViewModel::class.java,
            MovementsViewModel::class.java, ProductsViewModel::class.java, SyncViewModel::class.java,
            SaleFormViewModel::class.java, ShopViewModel::class.java, UserDataViewModel::class.java,
            DashboardStore::class.java, TagViewModel::class.java, SaleData::class.java, WarrantyViewModel::class.java,
        ).forEach { provider[it] }

        val component = (compose.activity.application as MainApplication).generatedComponent()
            as DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl
        // Two gets returning the same object show that the database is held as a singleton rather
        // than rebuilt for each injection.
        assertSame(component.provideAppDatabaseProvider.get(), component.provideAppDatabaseProvider.get())
        // The Firebase database provider must behave the same way.
        assertSame(component.provideFirebaseDatabaseProvider.get(), component.provideFirebaseDatabaseProvider.get())
    }
}
