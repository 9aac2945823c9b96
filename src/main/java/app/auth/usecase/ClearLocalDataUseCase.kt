package app.auth.usecase

import app.data.repository.AuthRepository

class ClearLocalDataUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.clearLocalData()
}
