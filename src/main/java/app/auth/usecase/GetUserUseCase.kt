package app.auth.usecase

import app.data.repository.AuthRepository

class GetUserUseCase(private val repository: AuthRepository) {
    operator fun invoke() = repository.getUser()
}
