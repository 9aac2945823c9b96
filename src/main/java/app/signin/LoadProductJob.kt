/*
 * Builds Google sign-in options that request an ID token for serverClientId and the email address,
 * gets a client for them and signs that client out. run returns once the sign-out has started;
 * SignOutListener receives the callback and the client when the sign-out task completes.
 */
package app.signin

import android.content.Context
import app.callback.SignInCallback
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class LoadProductJob(
    private val serverClientId: String,
    private val context: Context,
    private val callback: SignInCallback
) {

    suspend fun run(coroutineScope: CoroutineScope) {

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(context, gso)

        client.signOut()
            .addOnCompleteListener(
                SignOutListener(
                    callback,
                    client
                )
            )
    }
}
