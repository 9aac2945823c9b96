/*
 * Loads the user into the profile view model from the Google account's ID token, which may be null
 * and is passed on unchanged, with the loading flag set around the call.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope
import app.viewmodel.ProfileViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class TokenRefresh(
    private val profileViewModel: ProfileViewModel,
    private val googleAccount: GoogleSignInAccount
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        profileViewModel.setLoading(true)

        val idToken = googleAccount.idToken

        profileViewModel.loadUser(idToken)

        profileViewModel.setLoading(false)
    }
}
