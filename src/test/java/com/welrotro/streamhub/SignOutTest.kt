package com.welrotro.streamhub

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Logout and account deletion, from the drawer's profile, end on the login route with nothing
// behind it, so home is out of reach until the user signs in again.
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
        assertNull(run.nav.previousBackStackEntry)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun logoutAndDeletionEndOnLoginNotHome() {
        run.startAtHome("u8")
        fromProfile("Cerrar sesión")
        run.signIn("u8")
        run.at("home")
        fromProfile("Eliminar cuenta")
    }
}
