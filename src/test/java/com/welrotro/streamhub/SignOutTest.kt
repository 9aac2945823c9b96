/*
 * Signs in, leaves through the drawer's profile by logging out, and checks that login is the only
 * back-stack entry and that no Firebase user remains. It then signs in again, stores a tag, and
 * does the same through account deletion. Before the deletion every IO thread is held on a latch,
 * so the deletion's background work can only start after the profile screen is gone. The test ends
 * when the user's remote data and the local tag are both gone.
 */
package com.welrotro.streamhub

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.entities.TagEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

// Logout and account deletion, from the drawer's profile, end on the login route with nothing
// behind it, so home is out of reach until the user signs in again. The deletion of the user's
// data runs to its end even when it starts after the profile's view models are cleared.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class SignOutTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    @After fun close() = run.close()

    private fun fromProfile(button: String) {
        compose.onNodeWithContentDescription("Menú").performClick()
        run.tap("Perfil")
        run.tap(button)
        run.at("/")
        run.shown(run.app.getString(R.string.sign_in_with_google))
        // With no previous entry, back from login has nothing to return to, so home cannot be
        // reached.
        assertNull(run.nav.previousBackStackEntry)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun logoutAndDeletionEndOnLoginNotHome() {
        run.startAtHome("u8")
        fromProfile("Cerrar sesión")
        run.signIn("u8")
        run.at("home")
        // The tag is written into the database taken from the app's own provider, so it is the one
        // the deletion must clear.
        val db = run.component.provideAppDatabaseProvider.get() as AppDatabase
        runBlocking { db.tagDao().add(listOf(TagEntity("t1", "a", type = "product"))) }
        // maxOf(64, cores) equals the default thread limit of Dispatchers.IO, so these jobs can
        // take every IO thread.
        val threads = maxOf(64, Runtime.getRuntime().availableProcessors())
        val held = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { held.countDown(); release.await() } }
        // Returns once every job has started and is parked on release, so no IO thread is free.
        held.await()
        fromProfile("Eliminar cuenta")
        // Release comes only after fromProfile has reached login, so IO work queued by the
        // deletion runs after the profile's view models are cleared.
        release.countDown()
        // Both the remote reference and the Room row must go, since the deletion clears each
        // store.
        run.until { runBlocking { !run.remote.getReference("data/u8").get().await().exists() && db.tagDao().getById("t1") == null } }
    }
}
