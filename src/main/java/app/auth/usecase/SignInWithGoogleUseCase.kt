package app.auth.usecase

import app.data.repository.AuthRepository

/** Sign-in with a Google id token through Firebase Auth. */
class SignInWithGoogleUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(idToken: String) = repository.signInWithGoogle(idToken)
}
