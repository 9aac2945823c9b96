package app.data.repository

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.domain.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class AuthRepository(
    private val appDatabase: AppDatabase,
    private val auth: FirebaseAuth,
    private val firebaseDatabase: FirebaseDatabase
) {
    
    /**
     * Signs in to FirebaseAuth with a Google ID token and maps the resulting user into the domain
     * User.
     */
    suspend fun signInWithGoogle(idToken: String): Result<User> {
        return try {
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val authResult = auth.signInWithCredential(credential).await()
            val firebaseUser = authResult.user
            
            // A null Firebase user still yields success: id, name, email and phone become empty
            // strings, verified becomes false.
            val user = User(
                uid = firebaseUser?.uid ?: "",
                displayName = firebaseUser?.displayName ?: "",
                email = firebaseUser?.email ?: "",
                phoneNumber = firebaseUser?.phoneNumber ?: "",
                photoUrl = firebaseUser?.photoUrl?.toString(),
                isEmailVerified = firebaseUser?.isEmailVerified ?: false
            )
            
            Result.success(user)
        } catch (e: FirebaseAuthException) {
            // Auth failures are logged under their own message before the generic catch sees them;
            // both return failure.
            Log.e("AuthRepository", "Auth error", e)
            Result.failure(e)
        } catch (e: Exception) {
            Log.e("AuthRepository", "Error", e)
            Result.failure(e)
        }
    }
    
    /**
     * True only when a signed-in user has a "user" child under data/<uid>; every error reads as
     * false.
     */
    suspend fun hasUserData(): Boolean {
        return try {
            // With no signed-in user this returns false without touching the database.
            val userId = auth.currentUser?.uid ?: return false
            val dbRef = firebaseDatabase.getReference("data/$userId")
            val snapshot = dbRef.child("user").get().await()
            snapshot.exists()
        } catch (e: FirebaseAuthException) {
            Log.e("AuthRepository", "Auth error", e)
            false
        } catch (e: DatabaseException) {
            Log.e("AuthRepository", "Database error", e)
            false
        } catch (e: Exception) {
            Log.e("AuthRepository", "Error", e)
            false
        }
    }

    /** The signed-in Firebase user as a domain User, or null when signed out. */
    fun getUser(): User? = auth.currentUser?.let {
        User(it.uid, it.displayName, it.email, it.phoneNumber, it.photoUrl?.toString(), it.isEmailVerified)
    }

    fun signOut() = auth.signOut()

    /** Empties every table of the local database (on sign-out, before another account's data). */
    suspend fun clearLocalData() = withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
}
