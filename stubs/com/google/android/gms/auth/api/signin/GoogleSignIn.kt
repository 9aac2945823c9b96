// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin, play-services-auth), not the real library:
// the sign-in intent is answered by the caller (a test) with a result Intent carrying the picked account under GoogleSignIn.EXTRA_ACCOUNT.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

object GoogleSignIn {
    const val EXTRA_ACCOUNT = "googleSignInAccount"
    /** Accounts handed out, by id token: what the Firebase Auth stand-in signs in. */
    internal val returned = ConcurrentHashMap<String, GoogleSignInAccount>()

    @JvmStatic fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    /**
     * Reads the account from a serialized extra and records it by id token. The real method
     * decodes the result of the Google sign-in activity.
     */
    @JvmStatic fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = data?.getSerializableExtra(EXTRA_ACCOUNT) as? GoogleSignInAccount
            ?: return Tasks.forException(ApiException(Status(12501))) // GoogleSignInStatusCodes.SIGN_IN_CANCELLED
        account.idToken?.let { returned[it] = account }
        return Tasks.forResult(account)
    }
}

class GoogleSignInClient internal constructor() {
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
    fun signOut(): Task<Void> = Tasks.forResult<Void>(null)
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        /**
         * Requested settings are ignored here, unlike in the real builder.
         */
        fun requestIdToken(serverClientId: String) = this
        fun requestEmail() = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInAccount(
    val id: String?, val idToken: String?, val email: String?, val displayName: String?, private val photo: String? = null
) : Serializable {
    val photoUrl: Uri? get() = photo?.let(Uri::parse)
}
