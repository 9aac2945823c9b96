package app.auth.usecase

import app.data.repository.AuthRepository

/** True when the signed-in user already has a registered shop (data/<uid>/user). */
class UserAlreadyRegisteredUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.hasUserData()
}
