/*
 * Groups the sign-in use cases into one AuthUseCases holder. Each is a thin wrapper that forwards
 * a single call to AuthRepository, and callers invoke it like a function through operator invoke.
 */
package app.auth.usecase

import app.data.repository.AuthRepository

class AuthUseCases(
    val signInWithGoogle: SignInWithGoogleUseCase,
    val signOut: SignOutUseCase,
    val userAlreadyRegistered: UserAlreadyRegisteredUseCase,
    val clearLocalData: ClearLocalDataUseCase,
    val getUser: GetUserUseCase
)

class SignInWithGoogleUseCase(private val repository: AuthRepository) {
    /**
     * A null token is passed on as an empty string, so the repository always receives a non-null
     * value.
     */
    suspend operator fun invoke(idToken: String?) = repository.signInWithGoogle(idToken.orEmpty())
}

class SignOutUseCase(private val repository: AuthRepository) {
    operator fun invoke() = repository.signOut()
}

class UserAlreadyRegisteredUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.hasUserData()
}

class ClearLocalDataUseCase(private val repository: AuthRepository)

class GetUserUseCase(private val repository: AuthRepository) {
    operator fun invoke() = repository.getUser()
}
