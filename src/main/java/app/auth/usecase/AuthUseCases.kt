package app.auth.usecase

/** The auth use cases handed to the auth view model as one value. */
data class AuthUseCases(
    val signInWithGoogle: SignInWithGoogleUseCase,
    val signOut: SignOutUseCase,
    val userAlreadyRegistered: UserAlreadyRegisteredUseCase,
    val clearLocalData: ClearLocalDataUseCase,
    val getUser: GetUserUseCase,
)

