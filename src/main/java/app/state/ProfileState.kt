package app.state

/**
 * Both fields are required; error is non-null, unlike the other state classes.
 */
data class ProfileState(
    val error: String,
    val loading: Boolean,
)
