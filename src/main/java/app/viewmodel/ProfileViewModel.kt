/*
 * Keeps the profile screen state, seeded at creation from the currently signed-in Firebase user.
 * loadUser runs the Google sign-in use case and stores either the returned user or the error.
 * syncUser fetches the user, then signs out and resets the stored user. Each suspending method
 * also returns its use case result, so callers can act on it.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.state.ProfileState
import app.auth.usecase.AuthUseCases as UserUseCase
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Profile view model to manage the user profile state.
 *
 * @property useCase the user use case
 */
class ProfileViewModel(
    private val useCase: UserUseCase,
    private val context: Context
): ViewModel() {


    private val _state = MutableStateFlow(ProfileState(
        user = User(),
        loading = false,
        error = ""
    ))
    val state: StateFlow<ProfileState> = _state.asStateFlow()


    init {
        val auth = Firebase.auth
        val firebaseUser = auth.currentUser

        // With nobody signed in, every field is null and isEmailVerified is false.
        _state.update { currentState ->
            currentState.copy(
                user = User(
                    uid = firebaseUser?.uid,
                    displayName = firebaseUser?.displayName,
                    email = firebaseUser?.email,
                    phoneNumber = firebaseUser?.phoneNumber,
                    photoUrl = firebaseUser?.photoUrl?.toString(),
                    isEmailVerified = firebaseUser?.isEmailVerified ?: false
                )
            )
        }
    }

    /**
     * Does nothing on success. On any failure it stores the generic string resource, not the
     * exception text.
     */
    private fun onError(result: Result<*>){
        result.exceptionOrNull()?.let {
            _state.update {
                it.copy(
                    error = context.getString(R.string.unique_error_dialog_message)
                )
            }
        }
    }



    /**
     * Sets the loading state.
     *
     * @param loading the loading state
     */
    fun setLoading(loading: Boolean) {
        _state.update {
            it.copy(loading = loading)
        }
    }

    /**
     * Load the user data from the remote source.
     */
    suspend fun loadUser(uid: String?): Result<User?> {
        val result = useCase.signInWithGoogle(uid)
        // A successful null user is stored as an empty User rather than leaving the previous one.
        result.onSuccess { usr ->
            _state.update {
                it.copy(
                    user = usr ?: User()
                        )
            }
        }
        // Uses the exception message when present, otherwise the generic string.
        result.exceptionOrNull()?.let { error ->
            _state.update {
                it.copy(
                    error = error.message ?: context.getString(R.string.unique_error_dialog_message)
                )
            }
        }
        return result
    }

    /**
     * Sync the user data with the remote source.
     */
    suspend fun syncUser(): Result<User> {

        val result = useCase.getUser()
        onError(result = result)

        // if there's an error, exit
        if (result.isFailure) {
            // Returns before signing out, so a failed fetch leaves the stored user as it was.
            return result
        }


        // A failed sign-out sets the error, but the user is still reset and the fetch result, not
        // the sign-out result, is returned.
        val syncResult = useCase.signOut()
        onError(result = syncResult)
        _state.update {
            it.copy(
                user = User()
            )
        }
        return result
    }

    /**
     * Passes the use case result through unchanged.
     */
    suspend fun userAlreadyRegistered() = useCase.userAlreadyRegistered()
}
