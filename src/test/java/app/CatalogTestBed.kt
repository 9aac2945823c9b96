/*
 * Shared fixture for the use-case tests. It holds an in-memory AppDatabase, Firebase database and
 * auth instances, and the sync and subscription objects the use cases take. It also offers helpers
 * to sign a user in, read and write remote paths, and poll until a condition holds.
 */
package app

import android.app.Application
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.SubscriptionRepository
import app.remote.FirebaseSubscriptionDataSource
import app.settings.AppInitializer
import app.settings.SyncRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import ui.selection.SelectionState

/** Room in memory, the Firebase stand-ins and the shared stores, built as the component builds them. */
class CatalogTestBed {
    val context: Application = ApplicationProvider.getApplicationContext()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val firebase: FirebaseDatabase = FirebaseDatabase.getInstance("https://app-database.example")
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * One SyncRepository and one SelectionState are shared by every sync source that a test builds
     * from this bed.
     */
    val syncStore = SyncRepository(context)
    val syncManager = SelectionState()
    /**
     * The subscription check reads from the same database and auth that signIn writes to.
     */
    val subscriptions = SubscriptionRepository(FirebaseSubscriptionDataSource(firebase, auth), AppInitializer(context))

    /** Signs "u1" in through the sign-in stand-in; paid writes data/u1/subscription/isActive = 1. */
    fun signIn(paid: Boolean) {
        // Fixed uid "u1", so every remote path the tests read sits under data/u1.
        val account = GoogleSignInAccount("u1", "token-u1", "u1@example.com", "U1")
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account))
        // Firebase sign-in uses the same token as the account above.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token-u1", null))
        // The paid flag is written under the user's data node; an unpaid user has no such entry.
        if (paid) write("data/u1/subscription", mapOf("isActive" to 1))
    }

    /**
     * updateChildren merges the given keys under path, and keys may hold slashes such as
     * "customers/c2". The write is not awaited.
     */
    fun write(path: String, values: Map<String, Any?>) = firebase.getReference(path).updateChildren(values)
    /**
     * Reads the Task's result without awaiting it; a path with no data gives null.
     */
    fun remote(path: String): Any? = firebase.getReference(path).get().result.value

    /**
     * Calls check every 20 ms and throws TimeoutCancellationException after 20 s.
     */
    suspend fun until(check: suspend () -> Boolean) = withTimeout(20000) { while (!check()) delay(20) }
}
