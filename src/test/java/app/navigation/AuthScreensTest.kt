/*
 * Robolectric Compose tests of sign-in, welcome, profile and account deletion. A small NavHost
 * holds the real login, welcome and profile screens, with plain text for home. ProfileViewModel
 * runs over a real AuthRepository on in-memory Room, and each test checks the route it reaches and
 * the Firebase user afterwards.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.auth.usecase.*
import app.data.repository.AuthRepository
import app.viewmodel.ProfileViewModel
import app.viewmodel.SyncViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.entities.TagEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreensTest {
    /**
     * The rule launches a ComponentActivity, whose result calls are recorded and answered through
     * its shadow.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Lazy, so the database is built only after the rule has created the activity whose
     * application it uses.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(rule.activity.application, AppDatabase::class.java).allowMainThreadQueries().build() }
    /**
     * These getters fetch the Firebase singletons on every use instead of holding them from
     * construction.
     */
    private val auth get() = FirebaseAuth.getInstance()
    private val remote get() = FirebaseDatabase.getInstance()
    private val repo by lazy { AuthRepository(db, auth, remote) }
    /**
     * Every auth use case is built over the one repo, so they all share its database and auth.
     */
    private val vm by lazy {
        ProfileViewModel(AuthUseCases(SignInWithGoogleUseCase(repo), SignOutUseCase(repo), UserAlreadyRegisteredUseCase(repo),
            ClearLocalDataUseCase(repo), GetUserUseCase(repo)), rule.activity.application)
    }
    /**
     * SyncViewModel shares the same remote database and Room instance as the profile flow.
     */
    private val sync by lazy { SyncViewModel(remote, db, rule.activity) }
    /**
     * Assigned inside setContent; route reads it, so it works only after host has run.
     */
    private lateinit var nav: NavHostController
    /**
     * Null until a destination is set; otherwise it is the route pattern string, not the filled-in
     * path.
     */
    private val route get() = nav.currentDestination?.route

    /**
     * Builds a sign-in result whose account token is "tok-" plus the uid and whose display name is
     * "Ana " plus the uid. For example, u1 gives "tok-u1" and "Ana u1".
     */
    private fun account(uid: String) = Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignInAccount(uid, "tok-$uid", "$uid@mail.com", "Ana $uid"))

    /**
     * Replaces the content with a NavHost that starts at the given route and stores its controller
     * in nav.
     */
    private fun host(start: String) = rule.setContent {
        nav = rememberNavController()
        NavHost(nav, start) {
            composable("/") { LoginScreen(nav, vm) }
            // The route keeps its argument pattern, and tests compare route with this same string.
            composable("welcome?fromLogout={fromLogout}") { WelcomeScreen(nav) }
            // Home is only text, which is enough to show that navigation arrived there.
            composable("home") { Text("HOME") }
            composable("profile") { ProfileScreen(nav, vm, sync) }
        }
    }

    /** Taps sign-in on the login screen and answers the Google sign-in intent with [result]. */
    private fun signIn(resultCode: Int, result: Intent?) {
        // Starts at login, so each sign-in test begins on that screen.
        host("/")
        rule.onNodeWithText("Iniciar sesión con Google").performClick()
        // waitForIdle settles Compose, and idling the main looper runs tasks posted to it,
        // including the sign-in launch.
        rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started activity instead of running it, so the test answers it
        // directly.
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.action)
        // Sends resultCode and result back as the result of the sign-in activity.
        shadowOf(rule.activity).receiveResult(started.intent, resultCode, result)
    }

    /**
     * Signs a user in directly, skipping the login screen, for tests that start on another route.
     */
    private fun signedIn(uid: String) = runBlocking {
        GoogleSignIn.getSignedInAccountFromIntent(account(uid)).await()
        repo.signInWithGoogle("tok-$uid")
    }

    @Test fun newUserSignsInAndGoesToWelcome() {
        // uid u1 has nothing stored under data/u1, so login must lead to welcome.
        signIn(Activity.RESULT_OK, account("u1"))
        rule.waitUntil(5000) { route == "welcome?fromLogout={fromLogout}" }
        assertEquals("u1", auth.currentUser?.uid)
        // The display name comes from the account in the returned intent.
        assertEquals("Ana u1", vm.state.value.user.displayName)
    }

    @Test fun knownUserGoesHome() {
        // A user node under data/u2 marks the uid as already known, so login goes straight home.
        remote.getReference("data/u2").updateChildren(mapOf("user" to mapOf("name" to "Ana")))
        signIn(Activity.RESULT_OK, account("u2"))
        rule.waitUntil(5000) { route == "home" }
    }

    @Test fun cancelledSignInStaysOnLogin() {
        // A cancelled result carries no intent. The screen shows its error text and no Firebase
        // user is created.
        signIn(Activity.RESULT_CANCELED, null)
        rule.onNodeWithText("Ocurrió un error, intente de nuevo").assertExists()
        assertEquals("/", route)
        assertNull(auth.currentUser)
    }

    @Test fun rejectedTokenShowsAuthErrorAndStaysOnLogin() {
        // The account carries a null token, so Firebase sign-in fails and its error text is shown
        // on the login screen.
        signIn(Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignInAccount("u5", null, null, null)))
        // Waits until the view model's error is set before the text is checked.
        rule.waitUntil(5000) { vm.state.value.error.isNotEmpty() }
        rule.onNodeWithText("Unknown id token").assertExists()
        assertEquals("/", route)
    }

    @Test fun welcomePagerPagesThroughToHome() {
        // The user is signed in before the pager is shown, so finishing it can reach home.
        signedIn("u6")
        host("welcome?fromLogout={fromLogout}")
        // Taps each pager button in turn and lets Compose settle after every tap.
        listOf("Siguiente", "Continuar", "Listo", "Empezar").forEach { rule.onNodeWithText(it).performClick(); rule.waitForIdle() }
        rule.waitUntil(5000) { route == "home" }
        // No earlier entry remains: welcome was removed from the back stack on the way home.
        assertNull(nav.previousBackStackEntry)
    }

    @Test fun profileShowsUserAndLogoutClearsBackStack() {
        signedIn("u3")
        host("home")
        // runOnIdle navigates only after composition has settled.
        rule.runOnIdle { nav.navigate("profile") }
        rule.onNodeWithText("u3@mail.com").assertExists()
        rule.onNodeWithText("Cerrar sesión").performClick()
        // Logout must return to login.
        rule.waitUntil(5000) { route == "/" }
        // The back stack must be empty and no Firebase user left.
        assertNull(nav.previousBackStackEntry)
        assertNull(auth.currentUser)
    }

    @Test fun deleteAccountRemovesLocalAndRemoteData() {
        signedIn("u4")
        // Seeds the same tag remotely and locally, so deletion can be checked on both sides.
        remote.getReference("data/u4").updateChildren(mapOf("tags/t1" to mapOf("name" to "a")))
        runBlocking { db.tagDao().add(listOf(TagEntity("t1", "a", type = "product"))) }
        host("profile")
        rule.onNodeWithText("Eliminar cuenta").performClick()
        // The job runs on Dispatchers.Main: a posted task that the compose clock does not run.
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); route == "/" }
        // Polls until the delete job has removed the local tag.
        rule.waitUntil(5000) { runBlocking { db.tagDao().getById("t1") } == null }
        // The user's whole remote data node must be gone, not only the tag.
        assertFalse(runBlocking { remote.getReference("data/u4").get().await().exists() })
        // Account deletion also signs the user out.
        assertNull(auth.currentUser)
    }
}
