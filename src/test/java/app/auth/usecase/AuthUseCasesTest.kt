package app.auth.usecase

import app.CatalogTestBed
import app.data.repository.AuthRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.welrotro.streamhub.core.local.entities.ProductEntity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Google sign-in through Firebase Auth, the registered-shop check, sign-out and clearing local data.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthUseCasesTest {
    private val bed = CatalogTestBed()
    private val repository = AuthRepository(bed.db, bed.auth, bed.firebase)
    private val auth = AuthUseCases(SignInWithGoogleUseCase(repository), SignOutUseCase(repository),
        UserAlreadyRegisteredUseCase(repository), ClearLocalDataUseCase(repository), GetUserUseCase(repository))

    @Test
    fun signInCheckRegistrationSignOutAndClear() = runBlocking<Unit> {
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignInAccount("u7", "tok7", "e@x.y", "Eva")))
        assertTrue(auth.signInWithGoogle("unknown").isFailure)
        assertEquals("u7" to "Eva", auth.signInWithGoogle("tok7").getOrThrow().let { it.uid to it.displayName })
        assertFalse(auth.userAlreadyRegistered())
        bed.write("data/u7/user", mapOf("name" to "Shop"))
        assertTrue(auth.userAlreadyRegistered())
        assertEquals("e@x.y", auth.getUser()?.email)

        bed.db.productDao().add(ProductEntity(id = "p1"))
        auth.clearLocalData()
        assertNull(bed.db.productDao().getById("p1"))
        auth.signOut()
        assertNull(auth.getUser())
    }
}
