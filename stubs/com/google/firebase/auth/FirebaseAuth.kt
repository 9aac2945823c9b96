// Stand-in for Firebase Auth (com.google.firebase.auth), not the real library: signs in the Google account the sign-in stand-in returned for an id token.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

class FirebaseAuth internal constructor() {
    @Volatile var currentUser: FirebaseUser? = null
        private set

    /**
     * Succeeds at once, and only for an id token that GoogleSignIn here handed out. Real Firebase
     * Auth checks the credential with its servers and completes later.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = credential.idToken?.let { GoogleSignIn.returned[it] }
            ?: return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Unknown id token"))
        val user = FirebaseUser(this, account.id ?: account.idToken!!, account.displayName, account.email, null, account.photoUrl, account.email != null)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() { currentUser = null }

    internal fun deleted(user: FirebaseUser) { if (currentUser === user) currentUser = null }

    companion object {
        @JvmStatic fun getInstance(): FirebaseAuth = FirebaseApp.getInstance().auth
    }
}

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth, val uid: String, val displayName: String?, val email: String?,
    val phoneNumber: String?, val photoUrl: Uri?, val isEmailVerified: Boolean
) {
    fun delete(): Task<Void> = auth.deleted(this).let { Tasks.forResult<Void>(null) }
}

class AuthResult internal constructor(val user: FirebaseUser?)

open class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
