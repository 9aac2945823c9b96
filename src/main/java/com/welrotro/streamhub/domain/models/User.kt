/*
 * Immutable snapshot of an account's identity, contact fields and sign-in metadata.
 */
package com.welrotro.streamhub.domain.models

/**
 * Every field except isEmailVerified is nullable and defaults to null, so absent data stays
 * distinct from empty strings.
 */
data class User(
    val uid: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val photoUrl: String? = null,
    val isEmailVerified: Boolean = false,
    
    // metadata
    val creationTimestamp: Long? = null,
    val lastSignInTimestamp: Long? = null
)
