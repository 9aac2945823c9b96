/*
 * Drives the limit-exceeded, new-version and shop-registration screens under Robolectric, each
 * alone in a two-route NavHost. host puts the screen on top of a "home" route, so a screen that
 * pops back shows "HOME" and leaves "home" as the current route. The limit tests sign in user u1
 * and may write its subscription flag into the database. They then wait for the view model's user
 * flow before checking which premium text shows. The other tests set their view model state by
 * hand and check what the screen produces: a started intent, or the saved Shop.
 */
package app.navigation

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.data.repository.SubscriptionRepository
import app.remote.FirebaseSubscriptionDataSource
import app.settings.AppInitializer
import app.viewmodel.SaleData
import app.viewmodel.ShopViewModel
import app.viewmodel.UserDataViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.domain.models.AppUpdateInfo
import com.welrotro.streamhub.domain.models.Shop
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopLimitUpdateScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var nav: NavHostController

    /**
     * Sets content first and navigates only once idle, so the NavHost exists when navigate runs
     * and "home" stays beneath the screen on the back stack.
     */
    private fun host(route: String, screen: @Composable () -> Unit) = rule.setContent {
        nav = rememberNavController()
        NavHost(nav, "home") {
            composable("home") { Text("HOME") }
            composable(route) { screen() }
        }
    }.also { rule.runOnIdle { nav.navigate(route) } }

    /**
     * A null isActive writes nothing, leaving u1 with no subscription data; any other value is
     * written as the isActive child of u1's subscription node.
     */
    private fun limitScreenFor(isActive: Int?) {
        val auth = FirebaseAuth.getInstance()
        // Builds a sign-in result from an intent carrying account u1 with token t1, then signs in
        // to FirebaseAuth with a credential for the same token, so the user id matches the
        // "data/u1" path below.
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignInAccount("u1", "t1", null, null)))
        auth.signInWithCredential(GoogleAuthProvider.getCredential("t1", null))
        val db = FirebaseDatabase.getInstance()
        isActive?.let { db.getReference("data/u1/subscription").updateChildren(mapOf("isActive" to it)) }
        val vm = UserDataViewModel(SubscriptionRepository(FirebaseSubscriptionDataSource(db, auth), AppInitializer(rule.activity)))
        host("limit_exceeded") { LimitExceededScreen(nav, vm) }
        // The subscription is cached in DataStore before it reaches the view model: wait for both threads.
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); vm.currentUserFlow.value != null }
    }

    @Test fun limitScreenShowsUnpaidWithoutSubscriptionNode() {
        limitScreenFor(null)
        rule.onNodeWithText("Obtén una suscripción premium para agregar más").assertExists()
    }

    @Test fun limitScreenShowsPaidOnlyWhenIsActiveIsOne() {
        limitScreenFor(1)
        rule.onNodeWithText("Suscripción premium activa").assertExists()
    }

    @Test fun newVersionShowsInfoAndOpensApk() {
        val vm = SaleData().apply { state.value = state.value.copy(updateInfo = AppUpdateInfo(42, 3145728, "https://example.com/app.apk")) }
        host("new_version_available") { NewVersionAvailableScreen(nav, vm) }
        // 3145728 bytes is 3 × 1048576, which the screen shows as "3.0 MB" beside version 42.
        rule.onNodeWithText("Versión 42 (3.0 MB)").assertExists()
        rule.onNodeWithText("Actualizar").performClick()
        // Robolectric records the activities the app starts; the click must have started an
        // ACTION_VIEW intent whose data is the update info's apk address.
        val started = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/app.apk", started.dataString)
    }

    @Test fun shopFormSavesProfileAndRequiresName() {
        val vm = ShopViewModel()
        host("create_shop") { RegisterBusinessProfileScreen(nav, vm) }
        // Saving with an empty name must show the required-name error instead of leaving the
        // screen.
        rule.onNodeWithText("Guardar").performClick()
        rule.onNodeWithText("El nombre de la tienda es obligatorio").assertExists()
        rule.onNodeWithText("Nombre").performTextInput("Mi Tienda")
        rule.onNodeWithText("WhatsApp").performTextInput("555")
        rule.onNodeWithText("Instagram").performTextInput("@tienda")
        // After three fields are filled, performScrollTo brings the button into view before the
        // click.
        rule.onNodeWithText("Guardar").performScrollTo().performClick()
        // Saving pops back to "home"; only then is the view model's shop compared, with every Shop
        // field not filled in left at its default.
        rule.waitUntil(5000) { nav.currentDestination?.route == "home" }
        assertEquals(Shop(name = "Mi Tienda", whatsapp = "555", instagram = "@tienda"), vm.shopState.value.shop)
    }
}
