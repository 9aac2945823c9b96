package app.state

import com.welrotro.streamhub.domain.models.User

/**
 * All fields are required; error is non-null, unlike the other state classes.
 */
data class ProfileState(
    val error: String,
    val loading: Boolean,
    val user: User,
)
